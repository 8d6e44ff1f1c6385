/*
 * Lets AspectJ around advice proceed into ImmimageFragment.applyQrWater by replaying the four
 * arguments stored in the closure's state array.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.QrAndWaterBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ImageQrWaterClosure(any: Array<Any>) : AroundClosure(any) {

    override fun run(os: Array<out Any>): Any? {
        // The run parameter is ignored, and the state must hold fragment, string, QrAndWaterBean
        // and join point in that order, or a cast throws ClassCastException.
        ImmimageFragment.applyQrWater(
            state[0] as ImmimageFragment,
            state[1] as String,
            state[2] as QrAndWaterBean,
            state[3] as JoinPoint
        )
        return null
    }
}
