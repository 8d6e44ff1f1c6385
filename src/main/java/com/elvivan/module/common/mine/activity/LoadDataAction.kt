/*
 * Wraps the VIP discount request as a no-argument function. Each call goes straight to the
 * activity's presenter.
 */
package com.elvivan.module.common.mine.activity

/**
 * VIP中心 - 加载数据功能实现
 */
internal class LoadDataAction(private val activity: VIPCenterFirstActivity): () -> Unit {
    override fun invoke() {
        loadData()
    }
    private fun loadData(){
        activity.getVipCenterPresenter().loadVipDiscount()
    }
}
