/*
 * Wraps a verification code request for a mobile number as a one-argument function that forwards
 * to the presenter.
 */
package com.elvivan.module.common.mine.activity

/**
 * VIP中心 - 请求验证码功能实现
 */
internal class SmsCodeRequestAction(private val activity: VIPCenterFirstActivity): (String) -> Unit {
    override fun invoke(mobile: String) {
        onSmsCodeRequested(mobile)
    }
    private fun onSmsCodeRequested(mobile: String){
        activity.getVipCenterPresenter().sendCaptcha(mobile)
    }
}
