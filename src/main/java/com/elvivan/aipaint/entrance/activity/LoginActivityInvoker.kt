package com.elvivan.aipaint.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around-advice closure that runs the woven body of [LoginActivity] with the stored state.
 */
class LoginActivityInvoker(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val closureState = this.state
        LoginActivity.aroundBody(
            closureState[0] as LoginActivity,
            Conversions.intValue(closureState[1]),
            closureState[2] as JoinPoint
        )
        return null
    }
}
