/*
 * An around-advice closure that takes the activity, download URL and join point from its state
 * array and continues into WebViewActivity.startDownloadTask.
 */
package com.elvivan.module.common.home.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WebViewCallInvoker(arguments: Array<Any?>) : AroundClosure(arguments) {
    public override fun run(arguments: Array<Any?>?): Any? {
        // The state order must be activity, URL, join point, or these casts fail.
        val activity = this.state[0] as WebViewActivity
        val downloadUrl = this.state[1] as String
        val joinPoint = this.state[2] as JoinPoint
        //执行连接点方法
        WebViewActivity.startDownloadTask(activity, downloadUrl, joinPoint)
        return null
    }
}
