/*
 * Lets around advice proceed into ImmimageFragment.saveImage, using the fragment, string and join
 * point captured in state.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ImageStringClosure(any: Array<Any>) : AroundClosure(any) {
    override fun run(os: Array<out Any>): Any? {
        ImmimageFragment.saveImage(
            state[0] as ImmimageFragment,
            state[1] as String,
            state[2] as JoinPoint
        )
        // Null always goes back to the advice, whatever saveImage does.
        return null
    }
}
