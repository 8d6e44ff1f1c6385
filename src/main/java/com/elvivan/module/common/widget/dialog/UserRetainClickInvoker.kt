/*
 * An AspectJ around-closure that forwards the captured popup, View and JoinPoint to
 * UserRetainXPopup.handleButtonClick and returns null. Its run declares NoSuchMethodException.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class UserRetainClickInvoker(args: Array<Any?>) : AroundClosure(args) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        UserRetainXPopup.handleButtonClick(state[0] as UserRetainXPopup, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
