/*
 * Lets AspectJ advice call WebViewActivity.shareAroundBody; state holds the activity, the
 * ShareInfoBean and then the join point, and run always returns null.
 */
package com.elvivan.module.common.home.activity

import com.elvivan.module.common.bean.ShareInfoBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WebViewShareAdviceInvoker(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        WebViewActivity.shareAroundBody(this.state[0] as WebViewActivity, this.state[1] as ShareInfoBean, this.state[2] as JoinPoint)
        return null
    }
}
