/*
 * Wraps a retry as a no-argument function that reloads the VIP center data through the activity.
 */
package com.elvivan.module.common.mine.activity

/**
 * VIP中心 - 重新获取数据功能实现
 */
internal class RetryAction(private val activity: VIPCenterFirstActivity): () -> Unit {
    override fun invoke() {
        onRetry()
    }
    private fun onRetry(){
        activity.refreshData()
    }
}
