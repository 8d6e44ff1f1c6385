/*
 * Proceeds into ImmimageFragment.showWaterImage from around advice. State holds the fragment, a
 * boolean flag, the string w and the join point in that order.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ImmimageFragmentWaterInvoker(values: Array<Any?>) : AroundClosure(values) {
    override fun run(values: Array<Any?>): Any? {
        val argThis = state[0] as ImmimageFragment?
        val primitiveValue = Conversions.booleanValue(state[1])
        val w = state[2] as String?
        val joinPoint = state[3] as JoinPoint?
        ImmimageFragment.showWaterImage(argThis, primitiveValue, w, joinPoint)
        return null
    }
}
