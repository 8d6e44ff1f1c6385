/*
 * An AspectJ around-closure that passes the captured popup and JoinPoint to
 * MobileLoginXPopup.startCountDown and returns null, ignoring run's own args.
 */
package com.elvivan.module.common.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MobileLoginInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MobileLoginXPopup.startCountDown(state[0] as MobileLoginXPopup, state[1] as JoinPoint)
        return null
    }
}
