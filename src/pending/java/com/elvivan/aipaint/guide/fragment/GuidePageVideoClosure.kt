package com.elvivan.aipaint.guide.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven click body with the stored fragment, view and join point.
class GuidePageVideoClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val closureState = this.state
        GuidePageVideoFragment.handleViewClick(
            closureState[0] as GuidePageVideoFragment,
            closureState[1] as View,
            closureState[2] as JoinPoint
        )
        return null
    }
}
