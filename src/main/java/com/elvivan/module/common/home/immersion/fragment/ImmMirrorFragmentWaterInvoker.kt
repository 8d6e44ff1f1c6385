/*
 * Lets around advice proceed into ImmMirrorFragment.requestQrAndWater with the arguments held in
 * state when the closure was built. run always returns null.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.QrAndWaterBean

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ImmMirrorFragmentWaterInvoker(values: Array<Any?>) : AroundClosure(values) {
    /**
     * The values argument is not read. All inputs come from state, so its slots must be filled in
     * this order: fragment, url path, bean, join point.
     */
    override fun run(values: Array<Any?>): Any? {
        val argThis = state[0] as ImmMirrorFragment?
        val urlPath = state[1] as String?
        val bean = state[2] as QrAndWaterBean?
        val joinPoint = state[3] as JoinPoint?
        ImmMirrorFragment.requestQrAndWater(argThis, urlPath, bean, joinPoint)
        return null
    }
}
