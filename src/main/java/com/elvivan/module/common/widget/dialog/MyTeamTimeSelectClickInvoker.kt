/*
 * An AspectJ around-closure whose run casts the captured popup, View and JoinPoint, forwards them
 * to MyTeamTimeSelectXPopup.handleTimeSelection, and returns null.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyTeamTimeSelectClickInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyTeamTimeSelectXPopup.handleTimeSelection(state[0] as MyTeamTimeSelectXPopup, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
