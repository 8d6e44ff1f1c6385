/*
 * Callback that asks the VIP center activity to refresh its VIP info.
 */
package com.elvivan.module.common.mine.activity

/**
 * 刷新 VIP 信息。
 */
class RefreshVipAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refreshVip()
    }
}
