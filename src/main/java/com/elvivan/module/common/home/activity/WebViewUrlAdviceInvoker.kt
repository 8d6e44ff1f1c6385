/*
 * Lets AspectJ advice call WebViewActivity.textAroundBody with the activity, a String and the join
 * point, taken from state indices 0 to 2.
 */
package com.elvivan.module.common.home.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WebViewUrlAdviceInvoker(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        WebViewActivity.textAroundBody(this.state[0] as WebViewActivity, this.state[1] as String, this.state[2] as JoinPoint)
        return null
    }
}
