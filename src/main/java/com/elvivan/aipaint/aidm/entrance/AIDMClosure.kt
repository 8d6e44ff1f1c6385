/*
 * Wraps an AspectJ around-advice call: run reads the AIDMActivity and JoinPoint from state slots 0
 * and 1, calls aroundBody, returns null.
 */
package com.elvivan.aipaint.aidm.entrance

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知闭包，转调织入后的方法体
 */
class AIDMClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val pjp = state
        AIDMActivity.aroundBody(pjp[0] as AIDMActivity, pjp[1] as JoinPoint)
        return null
    }
}
