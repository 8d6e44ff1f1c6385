/*
 * A no-argument callback that turns the activity's loading state off.
 */
package com.elvivan.module.common.mine.activity

/** 关闭加载状态 */
class LoadingDismissAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.setLoading(false)
    }
}
