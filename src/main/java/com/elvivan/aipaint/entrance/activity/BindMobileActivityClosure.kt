/*
 * When the around advice proceeds, this calls BindMobileActivity.bindMobile with the arguments it
 * captured.
 */
package com.elvivan.aipaint.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ 环绕通知闭包：从保存的状态中取回参数并调用原方法体
open class BindMobileActivityClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state order is fixed: the activity, an int unboxed by Conversions, then the join
        // point. The args given to run are not used.
        BindMobileActivity.bindMobile(state[0] as BindMobileActivity, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
