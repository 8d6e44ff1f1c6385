/*
 * Same pattern for the list callback: state holds the activity, the list and the join point in
 * that order, and they are passed to onCropList_aroundBody2.
 */
package com.elvivan.module.common.video.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoCropListInvoker(args: Array<Any>) : AroundClosure(args) {
    public override fun run(args: Array<Any>): Any? {
        val target = state[0] as VideoCropActivity
        val list = state[1] as List<*>
        val aspectPoint = state[2] as JoinPoint
        VideoCropActivity.onCropList_aroundBody2(target, list, aspectPoint)
        return null
    }
}
