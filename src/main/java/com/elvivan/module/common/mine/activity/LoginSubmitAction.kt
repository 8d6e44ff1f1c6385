/*
 * Wraps the SMS login submit as a function that takes the agreement state, the mobile number and
 * the code.
 */
package com.elvivan.module.common.mine.activity

import com.hjq.toast.Toaster

/**
 * VIP中心 - 请求登录功能实现
 */
internal class LoginSubmitAction(private val activity: VIPCenterFirstActivity): (Boolean,String,String) -> Unit{
    override fun invoke(isAgreementChecked: Boolean, mobile: String, smsCode: String) {
        onLoginSubmit(isAgreementChecked,mobile,smsCode)
    }
    private fun onLoginSubmit(isAgreementChecked: Boolean, mobile: String, smsCode: String){
        // If the agreement is unchecked, a toast is shown and the method returns, so no login
        // request is sent.
        if (!isAgreementChecked){
            Toaster.show("请阅读并同意用户协议和隐私政策")
            return
        }
        activity.getVipCenterPresenter().smsLogin(mobile,smsCode)
    }
}
