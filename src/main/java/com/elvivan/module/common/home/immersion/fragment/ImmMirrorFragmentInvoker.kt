/*
 * Lets around advice proceed into ImmMirrorFragment.openCropPicker. The fragment comes from state
 * slot 0 and the join point from slot 1.
 */
package com.elvivan.module.common.home.immersion.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ImmMirrorFragmentInvoker(values: Array<Any?>) : AroundClosure(values) {
    override fun run(values: Array<Any?>): Any? {
        val argThis = state[0] as ImmMirrorFragment?
        val joinPoint = state[1] as JoinPoint?
        ImmMirrorFragment.openCropPicker(argThis, joinPoint)
        // run returns null, so the advice gets nothing back.
        return null
    }
}
