/*
 * Drives login and payment for a MineContract view. Each public method shows a loading indicator
 * once its inputs pass checks, posts a form request through RxHttp, and parses the reply into a
 * bean with BaseResponseParser. Results are delivered on the main thread, bound to the view's
 * lifecycle owner. Failure callbacks hide loading and toast errorMessage. Both login paths save
 * the user in AppCache and start a switch-config fetch whose callbacks, not the login callbacks,
 * hide the spinner. Order paths pass server-signed data to PayHandler.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.module.common.mine.presenter

import mine.MineContract

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppCache
import com.rxjava.rxlife.lifeOnMain

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import me.charity.alipay.pay.AlipayParams
import me.charity.alipay.pay.AlipayPayer
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.HttpConfig
import me.charity.core.net.errorMessage

import app.mivaria.PayCallback
import illi.PayHandler

import rxhttp.wrapper.param.RxHttp

import wechatpay.WechatPayRequest
import wechatpay.WechatPayType

class MinePresenter @Inject constructor() :
    BasePresenter<MineContract.View>(), MineContract.Presenter {

    /**
     * The loading dialog opened here is hidden by onWechatOrderLoaded or onWechatOrderFailed,
     * whichever runs.
     */
    override fun createWechatOrder(goodsId: Long) {
        getView().showLoadingDialog("支付中", false)
        // The reified typeOf<T>().javaType, allowed by the file-level opt-in, tells
        // BaseResponseParser which bean type to build from the response body.
        RxHttp.postForm("/index/order/wxpay").add("goodsId", goodsId)
                .asParser(BaseResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType)).lifeOnMain(getView().getLifecycleOwner()).subscribe({ onWechatOrderLoaded(this, it) }, { onWechatOrderFailed(this, it) })
    }

    override fun loginWithSms(mobile: String, smsCode: String) {
        // StringUtils.isEmpty catches only null or zero-length input, so a whitespace-only number
        // passes; on a miss the method returns before any loading or request.
        if (StringUtils.isEmpty(mobile)) {
            getView().showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            getView().showToast("请输入验证码")
            return
        }
        getView().showLoading("请稍后")
        // The mobile is sent with a +86 prefix, so callers must pass the number without a country
        // code, e.g. input 123 goes out as +86123; the device number is sent as tourist_device.
        RxHttp.postForm("/index/login/login")
                .add("mobile", "+86$mobile")
                .add("code", smsCode)
                .add("tourist_device", HttpConfig.deviceNO)
                .asParser(BaseResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType)).lifeOnMain(getView().getLifecycleOwner()).subscribe(
            { onMobileLoginSucceeded(this, it) },
            { onMobileLoginFailed(this, it) }
        )
    }

    override fun sendSms(mobile: String) {
        // Same emptiness check as loginWithSms; nothing is requested for an empty number.
        if (StringUtils.isEmpty(mobile)) {
            getView().showToast("请输入手机号")
            return
        }
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
                .add("mobile", "+86$mobile")
                .asParser(BaseResponseParser<String>(typeOf<String>().javaType)).lifeOnMain(getView().getLifecycleOwner()).subscribe({ onSmsSent(this, it) }, { onSmsFailed(this, it) })
    }

    /**
     * The token is not checked here and is sent as given.
     */
    override fun oneClickLogin(token: String?) {
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
                .add("logintoken", token)
                .add("tourist_device", HttpConfig.deviceNO)
                .asParser(BaseResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType)).lifeOnMain(getView().getLifecycleOwner()).subscribe({ onOneClickLoginSucceeded(this, it) },
            { onOneClickLoginFailed(this, it) })
    }

    override fun createAlipayOrder(goodsId: Long) {
        getView().showLoadingDialog("支付中", false)
        RxHttp.postForm("/index/order/alipay").add("goodsId", goodsId)
                .asParser(BaseResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType)).lifeOnMain(getView().getLifecycleOwner()).subscribe({ onAlipayOrderLoaded(this, it) }, { onAlipayOrderFailed(this, it) })
    }

    /**
     * Every call site passes this as presenter, so presenter.x and x reach the same object.
     */
    private fun onWechatOrderLoaded(presenter: MinePresenter, orderInfo: WechatOrderInfoBean) {
        presenter.getView().hideLoading()
        presenter.payWithWechat(orderInfo.wxpay)
    }

    /**
     * A null bean toasts an order error instead of paying; otherwise each field is copied
     * one-to-one into WechatPayRequest, with wxPackage going to packageValue.
     */
    private fun payWithWechat(wechatPayBean: WechatPayBean?) {
        if (wechatPayBean == null) {
            getView().showToast("订单信息异常，请稍后再试")
            return
        }
        WechatPayRequest().apply {
            sign = wechatPayBean.sign
            timeStamp = wechatPayBean.timestamp
            partnerId = wechatPayBean.partnerid
            packageValue = wechatPayBean.wxPackage
            appId = wechatPayBean.appid
            nonceStr = wechatPayBean.noncestr
            prepayId = wechatPayBean.prepayid
        }.let {
            // Payment starts from ActivityUtils' top activity, not from the view; failure toasts
            // the SDK message, or a default text when that message is null.
            PayHandler.startPay(WechatPayType, ActivityUtils.getTopActivity(), it, object : PayCallback {
                override fun onSuccess() {
                    getView().onPaySucceeded()
                }

                override fun onFailed(code: Int, message: String?) {
                    getView().showToast(message ?: "支付失败")
                }
            })
        }
    }

    /**
     * Marks the user as logged in (true) before the config fetch. onLoginSucceeded runs right
     * away, while onSwitchConfigReady and hideLoading come later from the fetch callbacks.
     */
    private fun onMobileLoginSucceeded(presenter: MinePresenter, userInfoBean: UserInfoBean) {
        AppCache.saveUserInfo(true, userInfoBean)
        presenter.fetchSwitchConfig()
        presenter.getView().onLoginSucceeded()
    }

    private fun onMobileLoginFailed(
        presenter: MinePresenter,
        throwable: Throwable
    ) {
        // The view is told about the error and loading is hidden; nothing is saved.
        presenter.getView().run {
            hideLoading()
            showToast(errorMessage(throwable))
        }
    }

    private fun onAlipayOrderLoaded(presenter: MinePresenter, it: AlipayOrderInfoBean) {
        presenter.getView().hideLoading()
        presenter.payWithAlipay(it.alipay)
    }

    /**
     * isNullOrEmpty rejects both a null and an empty order string before Alipay is started.
     */
    private fun payWithAlipay(alipay: String?) {
        if (alipay.isNullOrEmpty()) {
            getView().showToast("订单信息异常，请稍后再试")
            return
        }
        AlipayPayer().let {
            // The order string goes unchanged into AlipayParams; the callback mirrors the WeChat
            // one.
            PayHandler.startPay(it, ActivityUtils.getTopActivity(), AlipayParams(alipay), object : PayCallback {
                override fun onSuccess() = getView().onPaySucceeded()

                override fun onFailed(code: Int, message: String?) {
                    getView().showToast(message ?: "支付失败")
                }
            })
        }
    }

    private fun onAlipayOrderFailed(presenter: MinePresenter, throwable: Throwable) {
        presenter.getView().run {
            hideLoading()
            showToast(errorMessage(throwable))
        }
    }

    /**
     * The returned string is not used; only the success of the request matters.
     */
    private fun onSmsSent(presenter: MinePresenter, data: String) {
        presenter.getView().run {
            hideLoading()
            onSmsCodeSent()
        }
    }

    /**
     * Same steps as onMobileLoginSucceeded, so the two login routes end in the same state.
     */
    private fun onOneClickLoginSucceeded(presenter: MinePresenter, userInfoBean: UserInfoBean) {
        AppCache.saveUserInfo(true, userInfoBean)
        presenter.fetchSwitchConfig()
        presenter.getView().onLoginSucceeded()
    }

    private fun onOneClickLoginFailed(
        presenter: MinePresenter,
        throwable: Throwable
    ) {
        // Besides the toast, onOneClickLoginError lets the view react to this route failing.
        presenter.getView().run {
            hideLoading()
            showToast(errorMessage(throwable))
            onOneClickLoginError()
        }
    }

    private fun onSmsFailed(presenter: MinePresenter, throwable: Throwable) {
        presenter.getView().run {
            hideLoading()
            showToast(errorMessage(throwable))
        }
    }

    private fun onWechatOrderFailed(
        presenter: MinePresenter,
        throwable: Throwable
    ) {
        presenter.getView().run {
            hideLoading()
            showToast(errorMessage(throwable))
        }
    }

    /**
     * Reached only from the two login success handlers; a plain GET with no parameters.
     */
    private fun fetchSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
                .asParser(BaseResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType)).lifeOnMain(getView().getLifecycleOwner()).subscribe({ onSwitchConfigLoaded(this, it) }, { onSwitchConfigFailed(this, it) })
    }

    private fun onSwitchConfigFailed(presenter: MinePresenter, throwable: Throwable) {
        // Null is saved in place of a config, and the view still gets onSwitchConfigReady, so
        // login finishes the same way whether or not the fetch works.
        AppCache.saveSwitchConfig(null)
        presenter.getView().run {
            hideLoading()
            onSwitchConfigReady()
        }
    }

    private fun onSwitchConfigLoaded(presenter: MinePresenter, it: SwitchConfigBean) {
        // The loaded config is cached before the view is told it is ready, so the view can read it
        // from AppCache in onSwitchConfigReady.
        AppCache.saveSwitchConfig(it)
        presenter.getView().run {
            hideLoading()
            onSwitchConfigReady()
        }
    }
}
