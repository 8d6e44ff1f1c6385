/*
 * Lets AspectJ advice call AIDMActivity.aroundBody with the activity in state[0] and the join
 * point in state[1], then always returns null.
 */
package com.elvivan.aipaint.aidm.entrance

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AIDMActivityAdviceInvoker(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        AIDMActivity.aroundBody(this.state[0] as AIDMActivity, this.state[1] as JoinPoint)
        return null
    }
}
