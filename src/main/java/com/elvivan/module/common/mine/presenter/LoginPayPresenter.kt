/*
 * Handles login and paid ordering for the pay screen: one-click token login, mobile plus SMS code
 * login, sending the SMS code, and WeChat or Alipay payment. Each request posts through RxHttp and
 * parses the body with BaseResponseParser, using a runtime type from typeOf().javaType, which is
 * why the file opts into ExperimentalStdlibApi. Results arrive on the main thread, tied to the
 * view's lifecycle. A successful login saves the user, then fetches switch config, and that fetch
 * finishes the flow by hiding loading and refreshing the pay view. Order requests fetch payment
 * parameters, then hand them to PayHandler with a PayCallback that reports back to the view.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.module.common.mine.presenter

import app.mivaria.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.lifeOnMain
import contract.LoginContract
import javax.inject.Inject
import me.charity.alipay.pay.AlipayParams
import me.charity.alipay.pay.AlipayPayer
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.HttpConfig
import me.charity.core.net.errorMessage
import illi.PayHandler
import rxhttp.wrapper.param.RxHttp
import wechatpay.WechatPayRequest
import wechatpay.WechatPayType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoginPayPresenter @Inject constructor() :
    BasePresenter<LoginContract.PayView>(),
    LoginContract.PayPresenter {

    /**
     * On success the loading dialog stays open, because fetchSwitchConfig hides it only when its
     * own request returns.
     */
    override fun oneClickLogin(token: String?) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpConfig.deviceNO)
            .asParser(BaseResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .lifeOnMain(view.bindLifecycle())
            .subscribe({
                AppSettings.saveUserInfo(true, it)
                // fetchSwitchConfig only starts an async request, so view.onLoginSuccess runs
                // before the config is saved.
                fetchSwitchConfig()
                view.onLoginSuccess()
            }, {
                view.hideLoading()
                view.showToast(it.errorMessage)
                // Only the one-click path reports this extra failure to the view; the mobile login
                // path just shows a toast.
                view.onOneClickLoginFailed()
            })
    }

    override fun loginWithMobile(mobile: String, smsCode: String) {
        // StringUtils.isEmpty rejects only null or zero length, so a whitespace-only number passes
        // on to the server.
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            view.showToast("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        // The number always gets a fixed +86 prefix, so input "123" is sent as "+86123".
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86" + mobile)
            .add("code", smsCode)
            .add("tourist_device", HttpConfig.deviceNO)
            .asParser(BaseResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .lifeOnMain(view.bindLifecycle())
            .subscribe({
                AppSettings.saveUserInfo(true, it)
                fetchSwitchConfig()
                view.onLoginSuccess()
            }, {
                view.hideLoading()
                view.showToast(it.errorMessage)
            })
    }

    override fun sendCaptcha(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        // The parsed String body is ignored; only success or failure decides whether the countdown
        // starts.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86" + mobile)
            .asParser(BaseResponseParser<String>(typeOf<String>().javaType))
            .lifeOnMain(view.bindLifecycle())
            .subscribe({
                view.hideLoading()
                view.startCaptchaCountdown()
            }, {
                view.hideLoading()
                view.showToast(it.errorMessage)
            })
    }

    // The pay view is refreshed either way; a failed request clears the stored config.
    private fun fetchSwitchConfig() {
        // This runs only after a login, so its callbacks are what close the loading dialog that
        // the login opened.
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(BaseResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .lifeOnMain(view.bindLifecycle())
            .subscribe({
                AppSettings.saveSwitchConfig(it)
                view.hideLoading()
                view.refreshPayView()
            }, {
                AppSettings.saveSwitchConfig(null)
                view.hideLoading()
                view.refreshPayView()
            })
    }

    override fun requestWechatOrder(goodsId: Long) {
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .asParser(BaseResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .lifeOnMain(view.bindLifecycle())
            .subscribe({
                view.hideLoading()
                // A response with no wxpay object reaches payWithWechat as null and is rejected
                // there with a toast.
                payWithWechat(it.wxpay)
            }, {
                view.hideLoading()
                view.showToast(it.errorMessage)
            })
    }

    private fun payWithWechat(wxPay: WechatPayBean?) {
        if (wxPay == null) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }
        // Each server field is copied unchanged onto the SDK request, so the signature stays valid
        // only if nothing is altered.
        val req = WechatPayRequest().apply {
            sign = wxPay.sign
            timeStamp = wxPay.timestamp
            partnerId = wxPay.partnerid
            packageValue = wxPay.wxPackage
            appId = wxPay.appid
            nonceStr = wxPay.noncestr
            prepayId = wxPay.prepayid
        }
        // The activity is looked up at call time, so the payment starts on whatever screen is on
        // top when the order arrives.
        PayHandler.startPay(
            WechatPayType,
            ActivityUtils.getTopActivity(),
            req,
            object : PayCallback {
                override fun onSuccess() {
                    view.paySuccess()
                }

                // The failure code is dropped; a null message falls back to the generic
                // payment-failed text.
                override fun onFailed(code: Int, msg: String?) {
                    view.showToast(msg ?: "支付失败")
                }
            })
    }

    override fun requestAlipayOrder(goodsId: Long) {
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .asParser(BaseResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .lifeOnMain(view.bindLifecycle())
            .subscribe({
                view.hideLoading()
                payWithAlipay(it.alipay)
            }, {
                view.hideLoading()
                view.showToast(it.errorMessage)
            })
    }

    private fun payWithAlipay(alipay: String?) {
        // Both null and empty order strings are rejected before any payment object is built.
        if (alipay.isNullOrEmpty()) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }
        // The whole server order string is passed as-is into AlipayParams, with no parsing here.
        val param = AlipayParams(alipay)
        val payer = AlipayPayer()
        PayHandler.startPay(
            payer,
            ActivityUtils.getTopActivity(),
            param,
            object : PayCallback {
                override fun onSuccess() {
                    view.paySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    view.showToast(msg ?: "支付失败")
                }
            })
    }
}
