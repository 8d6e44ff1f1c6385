/*
 * Takes the agreement checkbox state, the phone number and the SMS code. Mobile login starts
 * through the presenter only when the agreement is checked.
 */
package com.elvivan.module.common.mine.activity

import com.hjq.toast.Toaster

/** 提交手机号与验证码，需先同意协议 */
class RegisterSubmitCallback(private val activity: VIPCenterActivity) : Function3<Boolean, String, String, Unit> {
    override fun invoke(isAgreementChecked: Boolean, mobile: String, smsCode: String) {
        if (!isAgreementChecked) {
            Toaster.show("请阅读并同意用户协议和隐私政策")
            return
        }
        // mobile and smsCode are passed on as given, with no format check here.
        activity.presenter.loginByMobile(mobile, smsCode)
    }
}
