/*
 * Lets around advice proceed into ImmMirrorFragment.handleClick with the View and join point
 * captured in state.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MirrorClickClosure(any: Array<Any>) : AroundClosure(any) {
    override fun run(os: Array<out Any>): Any? {
        // Null is returned whatever the click handling does.
        ImmMirrorFragment.handleClick(
            state[0] as ImmMirrorFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
