/*
 * An around-advice closure that unpacks its state array into an activity, a share bean and a join
 * point, then proceeds with WebViewActivity.openSharePopup.
 */
package com.elvivan.module.common.home.activity

import com.elvivan.module.common.bean.ShareInfoBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WebViewShareInvoker(arguments: Array<Any>) : AroundClosure(arguments) {
    public override fun run(arguments: Array<Any?>?): Any? {
        // Index 0 is left untyped here and is cast only where it is passed to openSharePopup.
        val activity = this.state[0]
        val shareInfo = this.state[1] as ShareInfoBean
        val joinPoint = this.state[2] as JoinPoint
        //执行连接点方法
        WebViewActivity.openSharePopup(
            activity as WebViewActivity,
            shareInfo,
            joinPoint
        )
        return null
    }
}
