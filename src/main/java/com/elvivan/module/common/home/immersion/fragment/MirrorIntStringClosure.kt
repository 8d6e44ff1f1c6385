/*
 * Lets around advice proceed into ImmMirrorFragment.handleDownload, rebuilding the flag, string
 * and join point from state.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MirrorIntStringClosure(any: Array<Any>) : AroundClosure(any) {

    override fun run(os: Array<out Any>): Any? {
        // state[1] holds the boolean boxed, so Conversions.booleanValue unboxes it before
        // handleDownload is called.
        ImmMirrorFragment.handleDownload(
            state[0] as ImmMirrorFragment,
            Conversions.booleanValue(state[1]),
            state[2] as String,
            state[3] as JoinPoint
        )
        return null
    }
}
