package com.elvivan.aipaint.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven click body with the stored activity, view and join point.
class UserReportActivityClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val closureState = this.state
        UserReportActivity.handleViewClick(
            closureState[0] as UserReportActivity,
            closureState[1] as View,
            closureState[2] as JoinPoint
        )
        return null
    }
}
