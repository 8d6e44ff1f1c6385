/*
 * A no-argument callback that turns the activity's loading state on.
 */
package com.elvivan.module.common.mine.activity

/** 显示加载状态 */
class LoadingShowAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.setLoading(true)
    }
}
