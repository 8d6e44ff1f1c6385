/*
 * AspectJ around closure whose run ignores its arguments, passes the stored activity and join
 * point to AIDMActivity.aroundBody, and returns null.
 */
package com.elvivan.aipaint.aidm.entrance

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AIDMActivityClosure(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(arguments: Array<Any?>): Any? {
        val values = state
        AIDMActivity.aroundBody(values.get(0) as AIDMActivity, values.get(1) as JoinPoint)
        return null
    }
}
