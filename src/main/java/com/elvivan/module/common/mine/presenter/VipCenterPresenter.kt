/*
 * Drives a membership center screen. Each public method sends one RxHttp request bound to the
 * view's lifecycle and hands the parsed result, a null, or an error message back to the view on
 * the main thread. Purchase methods first create an order on the server, then pass the returned
 * payload to an Alipay or WeChat payer through PayHandler. Both login methods store the returned
 * user in AppSettings and then chain into loadSwitchConfig, whose callbacks close the loading
 * indicator that the login opened. Every method that opens a loading indicator closes it on both
 * success and failure.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import contract.VipCenter
import javax.inject.Inject
import me.charity.alipay.pay.AlipayParams
import me.charity.alipay.pay.AlipayPayer
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.HttpConfig
import me.charity.core.net.errorMessage
import illi.PayHandler
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse
import wechatpay.WechatPayRequest
import wechatpay.WechatPayType

/**
 * The presenter is built by constructor injection and reaches its view through BasePresenter's
 * view. lifeOnMain delivers callbacks on the main thread and disposes the request with the view's
 * lifecycle, so no callback runs after that lifecycle ends.
 */
class VipCenterPresenter @Inject constructor() : BasePresenter<VipCenter.View>(), VipCenter.Presenter {

    // Runs after a successful login; a failed request clears the cached config.
    private fun loadSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    // The config is saved before the view is notified, so anything that reads
                    // AppSettings from showSwitchConfig already sees the new value.
                    AppSettings.saveSwitchConfig(it)
                    view.hideLoading()
                    view.showSwitchConfig()
                },
                {
                    AppSettings.saveSwitchConfig(null)
                    // This hideLoading also closes the indicator that oneClickLogin or smsLogin
                    // opened, because neither login hides it on success.
                    view.hideLoading()
                    view.showSwitchConfig()
                }
            )
    }

    /**
     * The empty error consumer swallows failures, so the view keeps what it already shows and the
     * error never reaches RxJava's global error handler.
     */
    override fun loadCarouselTexts() {
        RxHttp.get("/index/memberconfig/getMembertext")
            .asResponseList(CarouselTextBean::class.java)
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({
                view.showCarouselTexts(it)
            }, {})
    }

    /**
     * Works like loadCarouselTexts: images are shown on success, and a failure is silently
     * ignored.
     */
    override fun loadCarouselImages() {
        RxHttp.get("/index/memberconfig/getMemberimg")
            .asResponseList(CarouselTextImageBean::class.java)
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({
                view.showCarouselImages(it)
            }, {})
    }

    /**
     * A failed request still calls showVipDiscount, but with null, so the view must treat null as
     * "no discount available".
     */
    override fun loadVipDiscount() {
        view.showLoadingDialog("请稍后", false)
        RxHttp.get("/index/memberconfig/getUserCode")
            .asResponse<VIPDiscountInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    view.showVipDiscount(it)
                },
                {
                    view.hideLoading()
                    view.showVipDiscount(null)
                }
            )
    }

    /**
     * Follows the same null-on-failure contract as loadVipDiscount, so showVipRetain must also
     * accept null.
     */
    override fun loadVipRetain() {
        view.showLoadingDialog("请稍后", false)
        RxHttp.get("/index/Memberconfig/memberRetentionReminder")
            .asResponse<VIPRetainBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    view.showVipRetain(it)
                },
                {
                    view.hideLoading()
                    view.showVipRetain(null)
                }
            )
    }

    /**
     * goodsId is sent as the goods_id form field. As with the other popup loaders, a failure
     * reaches the view as showHighPrice(null), not as an error message.
     */
    override fun loadHighPrice(goodsId: Long) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/memberupgradethree/guideHighNew")
            .add("goods_id", goodsId)
            .asResponse<HighPriceGuidanceBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    view.showHighPrice(it)
                },
                {
                    view.hideLoading()
                    view.showHighPrice(null)
                }
            )
    }

    /**
     * type is forwarded unchanged as a form field. On failure the view gets null instead of an
     * error.
     */
    override fun loadMemberUpgradePopup(type: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/memberupgradethree/getUserCoupon")
            .add("type", type)
            .asResponse<MemberUpgradePopupBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    view.showMemberUpgradePopup(it)
                },
                {
                    view.hideLoading()
                    view.showMemberUpgradePopup(null)
                }
            )
    }

    /**
     * retry(3) resubscribes up to three times after a failure, so the request can run four times
     * before the empty error consumer drops the error. The level is saved before refreshUserLevel
     * so the view can read it back from AppSettings.
     */
    override fun loadUserLevel() {
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asResponse(UserLevelInfo::class.java)
            .retry(3)
            .to(RxLife.toMain(getView().lifecycleProvider))
            .subscribe({
                AppSettings.saveUserLevel(it)
                view.refreshUserLevel()
            }, {
            })
    }

    /**
     * payType 1 maps to "wechat", and any other value, for example 0 or 2, maps to "alipay". The
     * original integer is passed back to showVipCenter so the view knows which payment channel the
     * package list belongs to. Unlike the popup loaders, a failure here shows an error message.
     */
    override fun loadVipCenter(payType: Int) {
        view.showLoading("请稍后")
        val type = if (payType == 1) "wechat" else "alipay"
        RxHttp.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", type)
            .asResponse<VipCenterBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    view.showVipCenter(payType, it)
                },
                {
                    view.hideLoading()
                    view.showError(it.errorMessage)
                }
            )
    }

    /**
     * equityCodeId is optional and is passed straight into the form. The order is a plain
     * purchase, so false is passed as isMemberUpgrade to startAlipayPay.
     */
    override fun createAlipayOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoadingDialog("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    startAlipayPay(false, it.alipay)
                },
                {
                    view.hideLoading()
                    view.showError(it.errorMessage)
                }
            )
    }

    /**
     * memberUpgradeId travels as the "upgrade" field. true marks the payment as a member upgrade
     * for the callback.
     */
    override fun createAlipayUpgradeOrder(memberUpgradeId: Long) {
        view.showLoadingDialog("支付中", false)
        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", memberUpgradeId)
            .asResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    startAlipayPay(true, it.alipay)
                },
                {
                    view.hideLoading()
                    view.showError(it.errorMessage)
                }
            )
    }

    /**
     * This is the WeChat version of createAlipayOrder. The server returns a wxpay bean instead of
     * an Alipay string.
     */
    override fun createWechatOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoadingDialog("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asResponse<WechatOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    startWechatPay(false, it.wxpay)
                },
                {
                    view.hideLoading()
                    view.showError(it.errorMessage)
                }
            )
    }

    /**
     * This is the WeChat version of createAlipayUpgradeOrder, and it passes true as
     * isMemberUpgrade.
     */
    override fun createWechatUpgradeOrder(memberUpgradeId: Long) {
        view.showLoadingDialog("支付中", false)
        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
            .asResponse<WechatOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    view.hideLoading()
                    startWechatPay(true, it.wxpay)
                },
                {
                    view.hideLoading()
                    view.showError(it.errorMessage)
                }
            )
    }

    /**
     * The token is sent as logintoken, together with the device identifier from HttpConfig.
     * Success deliberately leaves the loading indicator open for loadSwitchConfig to close.
     */
    override fun oneClickLogin(token: String?) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpConfig.getDeviceNO2())
            .asResponse<UserInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    AppSettings.saveUserInfo(true, it)
                    loadSwitchConfig()
                },
                {
                    view.hideLoading()
                    view.showError(it.errorMessage)
                    // Only this login path reports onLoginFailed; smsLogin only shows the error.
                    view.onLoginFailed()
                }
            )
    }

    /**
     * The empty check runs before showLoading, so rejected input never leaves an indicator open.
     * The number is expected without a country code: an input of 1234 is sent as +861234.
     */
    override fun sendCaptcha(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showError("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    // The String body is ignored, and success only starts the resend countdown.
                    view.hideLoading()
                    view.startCountdown()
                },
                {
                    view.hideLoading()
                    view.showError(it.errorMessage)
                }
            )
    }

    /**
     * The suppression covers the two validation early returns. Mobile is checked first, so when
     * both fields are empty only the phone-number error is shown.
     */
    @Suppress("detekt.ReturnCount")
    override fun smsLogin(mobile: String, smsCode: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showError("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            view.showError("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", HttpConfig.getDeviceNO2())
            .asResponse<UserInfoBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe(
                {
                    // The call order matches oneClickLogin: user info is stored before
                    // loadSwitchConfig, which then hides the loading indicator.
                    AppSettings.saveUserInfo(true, it)
                    loadSwitchConfig()
                },
                {
                    view.hideLoading()
                    view.showError(it.errorMessage)
                }
            )
    }

    /**
     * A null or empty order string shows an error and no payment starts. The caller has already
     * hidden the loading dialog. The top activity hosts the payer. isMemberUpgrade and this
     * presenter are handed to the result callback.
     */
    private fun startAlipayPay(isMemberUpgrade: Boolean, alipay: String?) {
        if (alipay.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        PayHandler.startPay(
            AlipayPayer(), ActivityUtils.getTopActivity(), AlipayParams(alipay),
            BooleanActionCallbackA(isMemberUpgrade, this)
        )
    }

    /**
     * A missing bean aborts with an error, the same way an empty Alipay string does. Otherwise
     * each server field is copied into the SDK request under its own name, for example timestamp
     * becomes timeStamp and wxPackage becomes packageValue.
     */
    private fun startWechatPay(isMemberUpgrade: Boolean, bean: WechatPayBean?) {
        if (bean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        PayHandler.startPay(
            WechatPayType, ActivityUtils.getTopActivity(),
            WechatPayRequest().also {
                it.sign = bean.sign
                it.timeStamp = bean.timestamp
                it.partnerId = bean.partnerid
                it.packageValue = bean.wxPackage
                it.appId = bean.appid
                it.nonceStr = bean.noncestr
                it.prepayId = bean.prepayid
            }, BooleanActionCallbackB(isMemberUpgrade, this)
        )
    }
}
