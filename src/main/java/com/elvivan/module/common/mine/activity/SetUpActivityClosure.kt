/*
 * An AspectJ around closure that replays a SetUpActivity click from its stored arguments.
 */
package com.elvivan.module.common.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SetUpActivityClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // state holds the activity, the clicked View and the join point, in that order.
        val methodArgs = state
        SetUpActivity.onClickAroundBody(
            methodArgs[0] as SetUpActivity?,
            methodArgs[1] as View?,
            methodArgs[2] as JoinPoint?
        )
        return null
    }
}
