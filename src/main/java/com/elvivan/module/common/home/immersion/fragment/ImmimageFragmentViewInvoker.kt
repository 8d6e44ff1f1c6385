/*
 * Lets around advice proceed into ImmimageFragment.onViewClicked. It reads the fragment, the
 * clicked view and the join point from state in that order and returns null.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ImmimageFragmentViewInvoker(values: Array<Any?>) : AroundClosure(values) {
    @Throws(NoSuchMethodException::class)
    override fun run(values: Array<Any?>): Any? {
        // Each slot is cast nullable, so null passes through. A non-null value of another type
        // throws ClassCastException.
        val argThis = state[0] as ImmimageFragment?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        ImmimageFragment.onViewClicked(argThis, view, joinPoint)
        return null
    }
}
