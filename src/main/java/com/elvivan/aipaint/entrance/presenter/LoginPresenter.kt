/*
 * Drives phone login and SMS code sending for a view. login validates the input, posts the form,
 * and on success stores the user in AppSettings before fetching the switch config. The view's
 * onBindSuccess runs after that second request whether it succeeds or fails. Each request is bound
 * to the view's lifecycle owner with callbacks on the main thread, and every callback dereferences
 * view with !!.
 */
package com.elvivan.aipaint.entrance.presenter

import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.lifeOnMain
import contract.LoginContract
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

/**
 * typeOf(...).javaType, used to build every response parser here, needs this opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginPresenter @Inject constructor() : BasePresenter<LoginContract.View>(), LoginContract.Presenter {
    override fun login(mobile: String?, smsCode: String?) {
        // Empty checks return early with a toast, so no request and no loading dialog start.
        if (mobile.isNullOrEmpty()) {
            view!!.showInfoToast("请输入手机号")
            return
        }
        if (smsCode.isNullOrEmpty()) {
            view!!.showInfoToast("请输入验证码")
            return
        }
        view!!.showLoadingDialog()
        // The number gets a fixed +86 prefix, so 13800000000 is sent as +8613800000000.
        // tourist_device sends the stored device code along with it.
        val request = RxHttp.postForm("/index/login/login")
                .add("mobile", "+86" + mobile)
                .add("code", smsCode)
                .add("tourist_device", AppSettings.deviceCode)
        request.asParser(
                        BaseResponseParser<UserInfoBean>(
                                typeOf<UserInfoBean>().javaType
                        )
                )
                .lifeOnMain(view!!.lifecycleOwner())
                .subscribe({ userInfoBean: UserInfoBean -> onLoginSuccess(userInfoBean) })
                { throwable: Throwable -> onLoginError(throwable) }
    }

    /**
     * User info and userId are saved before the switch config request, so they persist even if
     * that request fails.
     */
    private fun onLoginSuccess(userInfoBean: UserInfoBean) {
        AppSettings.setUserInfo(true, userInfoBean)
        AppSettings.userId = userInfoBean.id
        loadSwitchConfig()
    }

    private fun loadSwitchConfig() {
        val switchConfig = RxHttp.get("/index/face/qyAdvSwitch")
                .asParser(
                        BaseResponseParser<SwitchConfigBean>(
                                typeOf<SwitchConfigBean>().javaType
                        )
                )
        switchConfig
                .lifeOnMain(view!!.lifecycleOwner())
                .subscribe({ switchConfigBean: SwitchConfigBean -> onSwitchConfigLoaded(switchConfigBean) })
                { throwable: Throwable -> onSwitchConfigError(throwable) }
    }

    private fun onSwitchConfigLoaded(switchConfigBean: SwitchConfigBean) {
        AppSettings.setSwitchConfig(switchConfigBean)
        view!!.onBindSuccess()
    }

    private fun onLoginError(throwable: Throwable) {
        // Only the login failure path hides the loading dialog in this class.
        view!!.hideLoadingDialog()
        view!!.showInfoToast(errorMessage(throwable))
    }

    private fun onSwitchConfigError(throwable: Throwable) {
        // A failed config fetch stores null and still completes the login.
        AppSettings.setSwitchConfig(null)
        view!!.onBindSuccess()
    }

    override fun sendCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            view!!.showInfoToast("请输入手机号")
            return
        }
        view!!.showLoading("请稍后")
        // Uses the same +86 prefix as login. The loading message shown above is hidden by either
        // callback.
        val request = RxHttp.postForm("/index/login/get_captcha_v2")
                .add("mobile", "+86" + mobile)
        request.asParser(
                        BaseResponseParser<String>(
                                typeOf<String>().javaType
                        )
                )
                .lifeOnMain(view!!.lifecycleOwner())
                .subscribe({ s: String -> onSendCodeSuccess(s) })
                { throwable: Throwable -> onSendCodeError(throwable) }
    }

    private fun onSendCodeSuccess(s: String) {
        view!!.hideLoading()
        view!!.onSendCodeStarted()
    }

    private fun onSendCodeError(throwable: Throwable) {
        view!!.hideLoading()
        view!!.showInfoToast(errorMessage(throwable))
    }
}
