@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.module.common.mine.presenter

import app.mivaria.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.l1il_2
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.lifeOnMain
import contract.LoginContract
import lI1iili.illll
import me.charity.alipay.pay.AlipayParams
import me.charity.alipay.pay.AlipayPayer
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.HttpConfig
import me.charity.core.net.errorMessage
import illi.PayHandler
import rxhttp.wrapper.param.RxHttp
import wechatpay.WechatPayRequest
import wechatpay.WechatPayType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoginPayPresenter @illll constructor() :
    BasePresenter<LoginContract.View>(),
    LoginContract.Presenter {

    override fun oneClickLogin(token: String?) {
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpConfig.deviceNO)
            .asParser(BaseResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .lifeOnMain(proxyView.bindLifecycle())
            .subscribe({
                AppSettings.saveUserInfo(true, it)
                fetchSwitchConfig()
                proxyView.onLoginSuccess()
            }, {
                proxyView.hideLoading()
                proxyView.showToast(it.errorMessage)
                proxyView.onOneClickLoginFailed()
            })
    }

    override fun loginWithMobile(mobile: String, smsCode: String) {
        if (l1il_2.iIlIii1lI(mobile)) {
            proxyView.showToast("请输入手机号")
            return
        }
        if (l1il_2.iIlIii1lI(smsCode)) {
            proxyView.showToast("请输入验证码")
            return
        }
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86" + mobile)
            .add("code", smsCode)
            .add("tourist_device", HttpConfig.deviceNO)
            .asParser(BaseResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .lifeOnMain(proxyView.bindLifecycle())
            .subscribe({
                AppSettings.saveUserInfo(true, it)
                fetchSwitchConfig()
                proxyView.onLoginSuccess()
            }, {
                proxyView.hideLoading()
                proxyView.showToast(it.errorMessage)
            })
    }

    override fun sendCaptcha(mobile: String) {
        if (l1il_2.iIlIii1lI(mobile)) {
            proxyView.showToast("请输入手机号")
            return
        }
        proxyView.showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86" + mobile)
            .asParser(BaseResponseParser<String>(typeOf<String>().javaType))
            .lifeOnMain(proxyView.bindLifecycle())
            .subscribe({
                proxyView.hideLoading()
                proxyView.startCaptchaCountdown()
            }, {
                proxyView.hideLoading()
                proxyView.showToast(it.errorMessage)
            })
    }

    // The pay view is refreshed either way; a failed request clears the stored config.
    private fun fetchSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(BaseResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .lifeOnMain(proxyView.bindLifecycle())
            .subscribe({
                AppSettings.saveSwitchConfig(it)
                proxyView.hideLoading()
                proxyView.refreshPayView()
            }, {
                AppSettings.saveSwitchConfig(null)
                proxyView.hideLoading()
                proxyView.refreshPayView()
            })
    }

    override fun requestWechatOrder(goodsId: Long) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .asParser(BaseResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .lifeOnMain(proxyView.bindLifecycle())
            .subscribe({
                proxyView.hideLoading()
                payWithWechat(it.wxpay)
            }, {
                proxyView.hideLoading()
                proxyView.showToast(it.errorMessage)
            })
    }

    private fun payWithWechat(wxPay: WechatPayBean?) {
        if (wxPay == null) {
            proxyView.showToast("订单信息异常，请稍后再试")
            return
        }
        val req = WechatPayRequest().apply {
            sign = wxPay.sign
            timeStamp = wxPay.timestamp
            partnerId = wxPay.partnerid
            packageValue = wxPay.wxPackage
            appId = wxPay.appid
            nonceStr = wxPay.noncestr
            prepayId = wxPay.prepayid
        }
        PayHandler.startPay(
            WechatPayType,
            ActivityUtils.getTopActivity(),
            req,
            object : PayCallback {
                override fun onSuccess() {
                    proxyView.paySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    proxyView.showToast(msg ?: "支付失败")
                }
            })
    }

    override fun requestAlipayOrder(goodsId: Long) {
        proxyView.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .asParser(BaseResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .lifeOnMain(proxyView.bindLifecycle())
            .subscribe({
                proxyView.hideLoading()
                payWithAlipay(it.alipay)
            }, {
                proxyView.hideLoading()
                proxyView.showToast(it.errorMessage)
            })
    }

    private fun payWithAlipay(alipay: String?) {
        if (alipay.isNullOrEmpty()) {
            proxyView.showToast("订单信息异常，请稍后再试")
            return
        }
        val param = AlipayParams(alipay)
        val payer = AlipayPayer()
        PayHandler.startPay(
            payer,
            ActivityUtils.getTopActivity(),
            param,
            object : PayCallback {
                override fun onSuccess() {
                    proxyView.paySuccess()
                }

                override fun onFailed(code: Int, msg: String?) {
                    proxyView.showToast(msg ?: "支付失败")
                }
            })
    }
}
