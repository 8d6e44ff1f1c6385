/*
 * Drives SMS-code login. sendSmsCode asks the server for a code. loginWithSms posts the number and
 * code, saves the returned user and id in AppSettings, then loads the switch config before calling
 * onContinueLogin. Both reject a null or empty input locally with a message and make no request.
 * fetchUserLevel is a separate step: it saves the level, then reports login success or failure.
 */
package com.elvivan.aipaint.entrance.presenter

import contract.LoginContract
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.proxyView
import me.charity.core.base.mvp.view
import rxhttp.wrapper.param.asResponse
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

/**
 * 登录 Presenter
 *
 * - 登录成功 → 保存用户信息 → 加载开关配置
 * - 发送验证码
 * - 获取用户等级
 */
class SmsLoginPresenter @Inject constructor() :
    BasePresenter<LoginContract.LoginView>(),
    LoginContract.LoginPresenterContract {

    override fun loginWithSms(mobile: String?, smsCode: String?) {
        // The number is checked before the code, and both checks return before showLoading, so no
        // indicator is left showing after a rejected input.
        if (mobile.isNullOrEmpty()) {
            proxyView.showError("请输入手机号")
            return
        }
        if (smsCode.isNullOrEmpty()) {
            proxyView.showError("请输入验证码")
            return
        }
        proxyView.showLoading()

        // "+86" is prepended, so callers pass the bare digits; for example, 123 is sent as +86123.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .asResponse<UserInfoBean>()
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe(
                { bean ->
                    AppSettings.saveLogin(true, bean)
                    // Login state and id are stored before the config request, so they persist
                    // even if that request fails.
                    AppSettings.saveUserId(bean.id)
                    // The success path does not call hideLoading; control passes to
                    // loadSwitchConfig.
                    loadSwitchConfig()
                },
                { e ->
                    proxyView.hideLoading()
                    // On error, loading is hidden first and the mapped message is shown.
                    proxyView.showError(errorMessage(e))
                }
            )
    }

    override fun sendSmsCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            proxyView.showError("请输入手机号")
            return
        }
        proxyView.showLoading("请稍后")

        // The String body is not used; only success versus error matters.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>()
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe(
                {
                    proxyView.hideLoading()
                    proxyView.onSmsCodeSent()
                },
                { e ->
                    proxyView.hideLoading()
                    proxyView.showError(errorMessage(e))
                }
            )
    }

    override fun fetchUserLevel() {
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asResponse(UserLevelInfo::class.java)
            .retry(3)
            .to(RxLife.toMain(proxyView.getLifecycleOwner()))
            .subscribe({ info ->
                AppSettings.saveUserLevel(info)
                // The level is saved before the view is notified.
                view.onLoginSuccess()
            }, { proxyView.onLoginFailed() })
    }

    /**
     * 加载开关配置，失败时保存空配置
     */
    private fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe(
                { bean ->
                    AppSettings.saveSwitchConfig(bean)
                    proxyView.onContinueLogin()
                },
                { e ->
                    AppSettings.saveSwitchConfig(null)
                    // Both outcomes call onContinueLogin, so a failed config request never stops
                    // the login flow.
                    proxyView.onContinueLogin()
                }
            )
    }
}
