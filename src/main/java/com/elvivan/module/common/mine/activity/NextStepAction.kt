/*
 * A no-argument callback that chooses the next step from the activity's page state.
 */
package com.elvivan.module.common.mine.activity

/** 执行下一步操作 */
class NextStepAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        // Page state 2 opens phone login, and any other value refreshes VIP info.
        if (activity.pageState == 2) {
            activity.showPhoneLogin()
        } else {
            activity.refreshVip()
        }
    }
}
