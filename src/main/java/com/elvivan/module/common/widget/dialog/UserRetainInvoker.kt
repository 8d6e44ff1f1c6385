/*
 * An AspectJ around-closure that passes the captured popup and JoinPoint to
 * UserRetainXPopup.clearCacheAndRestart and returns null.
 */
package com.elvivan.module.common.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class UserRetainInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        UserRetainXPopup.clearCacheAndRestart(state[0] as UserRetainXPopup, state[1] as JoinPoint)
        return null
    }
}
