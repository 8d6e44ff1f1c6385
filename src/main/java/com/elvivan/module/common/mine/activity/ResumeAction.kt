/*
 * Chooses what the VIP center does on resume: pay state 2 checks the order status, and any other
 * state reloads the page data.
 */
package com.elvivan.module.common.mine.activity

/**
 * VIP中心 - 恢复功能实现
 */
internal class ResumeAction(private val activity: VIPCenterFirstActivity): () -> Unit {
    override fun invoke() {
        resume()
    }

    private fun resume(){
        if (activity.getPayState() == 2){
            activity.checkOrderStatus()
        }else{
            activity.refreshData()
        }
    }
}
