/*
 * A one-argument callback that passes the entered phone number to the presenter so it sends a
 * captcha.
 */
package com.elvivan.module.common.mine.activity

/** 验证码发送回调 */
class SmsCodeCallback(private val activity: VIPCenterActivity) : Function1<String, Unit> {
    override fun invoke(phone: String) {
        activity.presenter.sendCaptcha(phone)
    }
}
