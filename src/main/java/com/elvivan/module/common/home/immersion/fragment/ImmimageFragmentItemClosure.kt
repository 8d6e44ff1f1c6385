/*
 * Reads the fragment, an integer id, the item URL and the join point from the closure state by
 * slot, then forwards them to ImmimageFragment.handleItemAroundBody.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ImmimageFragmentItemClosure(os: Array<out Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val fragment: ImmimageFragment = state[0] as ImmimageFragment
        // Conversions.intValue turns the boxed value in slot 1 into a primitive Int.
        val id: Int = Conversions.intValue(state[1])
        val itemUrl = state[2] as String
        val joinPoint: JoinPoint = state[3] as JoinPoint
        ImmimageFragment.handleItemAroundBody(fragment, id, itemUrl, joinPoint)
        return null
    }
}
