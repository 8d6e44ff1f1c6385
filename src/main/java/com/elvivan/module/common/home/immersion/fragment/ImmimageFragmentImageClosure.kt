/*
 * Reads the fragment, item URL, watermark bean and join point from the closure state by slot, then
 * passes them to ImmimageFragment.handleImageAroundBody.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.QrAndWaterBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ImmimageFragmentImageClosure(os: Array<out Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // The casts rely on a fixed slot order, so a state array in another order throws
        // ClassCastException.
        val fragment: ImmimageFragment = state[0] as ImmimageFragment
        val itemUrl = state[1] as String
        val water = state[2] as QrAndWaterBean
        val joinPoint: JoinPoint = state[3] as JoinPoint
        ImmimageFragment.handleImageAroundBody(fragment, itemUrl, water, joinPoint)
        return null
    }
}
