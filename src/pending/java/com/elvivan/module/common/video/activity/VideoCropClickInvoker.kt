/*
 * Runs the click handler's body for an around advice. It reads its constructor state as the target
 * activity, the clicked view and the join point, then calls onCropClick_aroundBody0.
 */
package com.elvivan.module.common.video.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoCropClickInvoker(args: Array<Any>) : AroundClosure(args) {
    public override fun run(args: Array<Any>): Any? {
        val target = state[0] as VideoCropActivity
        val view = state[1] as View
        val aspectPoint = state[2] as JoinPoint
        VideoCropActivity.onCropClick_aroundBody0(target, view, aspectPoint)
        return null
    }
}
