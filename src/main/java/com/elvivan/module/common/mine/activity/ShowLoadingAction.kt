/*
 * Wraps showing the VIP center's loading indicator as a no-argument function that the activity can
 * call.
 */
package com.elvivan.module.common.mine.activity

/**
 * VIP中心 - 定义显示等待框功能实现
 */
internal class ShowLoadingAction(private val activity: VIPCenterFirstActivity): () -> Unit {
    override fun invoke() {
        showLoading()
    }
    private fun showLoading(){
        activity.showLoading(true)
    }
}
