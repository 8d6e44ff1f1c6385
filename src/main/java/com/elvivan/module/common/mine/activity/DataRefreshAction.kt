/*
 * Adapts the activity into a no-argument callback that asks its presenter to reload VIP discount
 * info.
 */
package com.elvivan.module.common.mine.activity

/** VIP 数据刷新回调 */
class DataRefreshAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.presenter.loadVipDiscountInfo()
    }
}
