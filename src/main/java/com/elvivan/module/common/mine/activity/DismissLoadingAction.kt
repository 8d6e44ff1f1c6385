/*
 * Wraps hiding the VIP center's loading indicator as a no-argument function that the activity can
 * hold and call later.
 */
package com.elvivan.module.common.mine.activity

/**
 * VIP中心 - 隐藏等待框功能实现
 */
internal class DismissLoadingAction(private val activity: VIPCenterFirstActivity): () -> Unit {
    override fun invoke() {
        dismissLoading()
    }
    private fun dismissLoading(){
        activity.showLoading(false)
    }
}
