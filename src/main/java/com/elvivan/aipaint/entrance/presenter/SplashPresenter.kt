/*
 * Drives the splash screen's network calls and logins through its view. Each request goes through
 * RxHttp, is unwrapped with asResponse, and delivers on the main thread, bound to the view's
 * lifecycle owner. Both login paths end in onLoggedIn, which stores the user and reports success,
 * or in onLoginError, which shows a toast and reports failure. The syncEnabled flag, set through
 * setSyncEnabled, decides whether a user-info sync goes on with the start flow.
 */
package com.elvivan.aipaint.entrance.presenter

import android.content.Context
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.lifeOnMain
import contract.SplashContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.asResponse
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

/**
 * 启屏页 Presenter
 *
 * - 开关配置、用户信息同步、版本记录
 * - 一键登录 token 校验、短信验证码登录
 * - 开屏广告 eCPM 上报
 */
class SplashPresenter @Inject constructor() :
    BasePresenter<SplashContract.SplashView>(),
    SplashContract.SplashPresenterContract {

    /** 用户信息同步完成后是否继续启动流程（启动时的同步只刷新用户信息） */
    private var syncEnabled = false

    override fun setSyncEnabled(enabled: Boolean) {
        syncEnabled = enabled
    }

    /**
     * When syncEnabled is set, onLoginVerified fires on success and on error alike, so a failed
     * sync does not stop the start flow. The stored user info changes only on success.
     */
    override fun startUserInfoSync() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asResponse<UserInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe(
                { bean ->
                    AppSettings.setUserInfoBean(true, bean)
                    if (syncEnabled) mView.onLoginVerified()
                },
                {
                    if (syncEnabled) mView.onLoginVerified()
                }
            )
    }

    override fun loadAppConfig() {
        // A failed request stores null over any earlier switch config, so anything reading it must
        // handle a missing config.
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe(
                { bean -> AppSettings.setSwitchConfigBean(bean) },
                { AppSettings.setSwitchConfigBean(null) }
            )
    }

    /** 首次安装：展示引导页 */
    override fun initVersionRecord() {
        AppSettings.isShowSplashGuidePage = true
    }

    /** 版本更新：记录新的版本号 */
    override fun onVersionChanged(versionCode: Int) {
        AppSettings.setLastVersionCode(versionCode)
    }

    /** 拉起一键登录前展示进度 */
    override fun prepareLogin() {
        mView.onLoginSuccess()
    }

    override fun loadPreLoginInfo() {
        mView.onLoginReady()
    }

    override fun verifyLoginToken(token: String?) {
        // The one-click token and the device code are posted as form fields, and a null token is
        // passed on unchanged.
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", AppSettings.deviceCode)
            .asResponse<UserInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ bean -> onLoggedIn(bean) }, { e -> onLoginError(e) })
    }

    override fun checkUserState(context: Context?) {
        mView.onLoginStart()
    }

    override fun reportEcpm(ecpm: String?, platform: String?) {
        // Both handlers are empty, so a failed report is ignored. Passing an error handler at all
        // keeps RxJava from treating the failure as unhandled.
        RxHttp.postForm("/index/index/reportEcpm")
            .add("ecpm", ecpm)
            .add("platform", platform)
            .asResponse<String>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ }, { })
    }

    override fun sendSmsCode(mobile: String?) {
        // Null and empty numbers stop here with a toast. Any other text is sent as it is.
        if (mobile.isNullOrEmpty()) {
            mView.showToast("请输入手机号")
            return
        }
        // The number is sent with +86 in front, so 12345 goes out as +8612345.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe(
                { mView.onResendCodeRequested() },
                { e -> mView.showToast(e.errorMessage.toString()) }
            )
    }

    override fun login(mobile: String?, code: String?) {
        // The view's onLoginSuccess runs before the request is sent, so it comes before either
        // outcome.
        mView.onLoginSuccess()
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", code)
            .add("tourist_device", AppSettings.deviceCode)
            .asResponse<UserInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ bean -> onLoggedIn(bean) }, { e -> onLoginError(e) })
    }

    private fun onLoggedIn(bean: UserInfoBean) {
        AppSettings.setUserInfoBean(true, bean)
        mView.onLoginCheckPassed()
    }

    private fun onLoginError(e: Throwable) {
        mView.showToast(e.errorMessage.toString())
        mView.onLoginFailed()
    }
}
