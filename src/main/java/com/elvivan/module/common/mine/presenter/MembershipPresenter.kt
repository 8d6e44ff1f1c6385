/*
 * Drives the membership screen: it fetches promotion texts and images, discount, pricing, coupon
 * and retention data, creates purchase or upgrade orders and hands them to a payment SDK, and logs
 * users in by one-click token or SMS code. Each request is bound through lifeOnMain to the view's
 * lifecycle owner, so results arrive on the main thread and the subscription ends with that owner.
 * Every method that shows a loading indicator hides it on both success and failure, except a
 * successful login, which leaves it up until the chained loadSwitchConfig call finishes. Order
 * creation feeds the server's payment payload into startAlipayPay or startWechatPay, which pass
 * PayHandler a callback carrying an isMemberUpgrade flag and this presenter. State outside single
 * calls lives only in AppSettings (user level, user info, switch config), because the presenter
 * keeps no fields.
 */
package com.elvivan.module.common.mine.presenter

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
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
import com.rxjava.rxlife.lifeOnMain
import com.rxjava.rxlife.RxLife
import contract.MembershipContract
import javax.inject.Inject
import me.charity.alipay.pay.AlipayParams
import me.charity.alipay.pay.AlipayPayer
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.HttpConfig.deviceNO
import me.charity.core.net.errorMessage
import illi.PayHandler
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse
import wechatpay.WechatPayRequest
import wechatpay.WechatPayType

/**
 * 会员中心、支付与登录相关的 Presenter
 */
class MembershipPresenter @Inject constructor() :
    BasePresenter<MembershipContract.View>(),
    MembershipContract.Presenter {

    /**
     * 加载跑马灯文字
     * 接口：/index/memberconfig/getMembertext
     */
    override fun loadCarouselTexts() {
        // The promotion texts are decorative, so no loading indicator is shown and the error
        // branch below is empty. On failure the view is never called and keeps whatever it showed
        // before.
        val observable = RxHttp.get("/index/memberconfig/getMembertext")
            .asResponseList(CarouselTextBean::class.java)
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { list ->
                    getView().showCarouselTexts(list)
                },
                { _ -> }
            )
    }

    /**
     * 加载会员折扣信息
     * 接口：/index/memberconfig/getUserCode
     */
    override fun loadVipDiscountInfo() {
        getView().showLoadingDialog("请稍后", false)

        val observable = RxHttp.get("/index/memberconfig/getUserCode")
            .asResponse<VIPDiscountInfoBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    // On success the bean goes straight to the view. On failure the same method
                    // receives null instead of an error message, so showVipDiscountInfo must treat
                    // null as "no data".
                    getView().showVipDiscountInfo(bean)
                },
                { _ ->
                    getView().hideLoading()
                    getView().showVipDiscountInfo(null)
                }
            )
    }

    /**
     * 加载用户等级信息，失败时重试
     * 接口：/index/painting/get_user_level_info
     * 成功后保存到 AppSettings 并通知界面
     */
    override fun loadUserLevel() {
        // retry(3) resubscribes up to three times after an error, so the request is made at most
        // four times. If all four attempts fail, the empty error handler drops the failure and
        // onUserLevelLoaded is not called.
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asResponse(UserLevelInfo::class.java)
            .retry(3)
            .to(RxLife.toMain(getView().getLifecycleOwner()))
            .subscribe({ info ->
                AppSettings.setUserLevelInfo(info!!)
                // The level is written to AppSettings before the view is notified, so the view can
                // read it from there when onUserLevelLoaded runs.
                getView().onUserLevelLoaded()
            }, {
            })
    }

    /**
     * 加载高价引导数据
     * 接口：/index/memberupgradethree/guideHighNew，参数 goods_id
     */
    override fun loadHighPriceGuidance(goodsId: Long) {
        getView().showLoading("请稍后")

        val observable = RxHttp.postForm("/index/memberupgradethree/guideHighNew")
            .add("goods_id", goodsId)
            .asResponse<HighPriceGuidanceBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    // This uses the same null-on-failure contract as showVipDiscountInfo: the view
                    // gets a bean or null, never an error text.
                    getView().showHighPriceGuidance(bean)
                },
                { _ ->
                    getView().hideLoading()
                    getView().showHighPriceGuidance(null)
                }
            )
    }

    /**
     * 加载会员中心数据
     * 接口：/index/goods/getSVipPackageAndPeriodNew，参数 pay_ways（wechat/alipay）
     */
    override fun loadVipCenter(payType: Int) {
        getView().showLoading("请稍后")

        // Only payType 1 selects WeChat. Any other value, for example 0 or 2, sends "alipay". The
        // original payType, not payWays, is passed back to showVipCenter.
        val payWays = if (payType == 1) "wechat" else "alipay"
        val observable = RxHttp.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", payWays)
            .asResponse<VipCenterBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    getView().showVipCenter(payType, bean)
                },
                { e ->
                    getView().hideLoading()
                    // Unlike the other loaders, a failure here shows the server or network error
                    // text and does not call showVipCenter at all.
                    getView().showToast(errorMessage(e))
                }
            )
    }

    /**
     * 创建支付宝订单并拉起支付
     * 接口：/index/order/alipay，参数 goodsId + equity_code_id + type
     */
    override fun createAlipayOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        getView().showLoadingDialog("支付中", false)

        val observable = RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asResponse<AlipayOrderInfoBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    // A plain purchase, so the flag is false. bean.alipay is not checked here;
                    // startAlipayPay rejects a null or empty payload with a toast.
                    startAlipayPay(isMemberUpgrade = false, alipay = bean.alipay)
                },
                { e ->
                    getView().hideLoading()
                    getView().showToast(errorMessage(e))
                }
            )
    }

    /**
     * 创建微信订单并拉起支付
     * 接口：/index/order/wxpay，参数 goodsId + equity_code_id + type
     */
    override fun createWechatOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        getView().showLoadingDialog("支付中", false)

        val observable = RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asResponse<WechatOrderInfoBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    // The order bean's wxpay block is passed on without checks. startWechatPay
                    // handles the null case.
                    startWechatPay(isMemberUpgrade = false, wxPay = bean.wxpay)
                },
                { e ->
                    getView().hideLoading()
                    getView().showToast(errorMessage(e))
                }
            )
    }

    /**
     * 会员升级（微信支付）
     * 接口：/index/Order/wxpayupgrade，参数 upgrade
     */
    override fun upgradeWithWechat(memberUpgradeId: Long) {
        getView().showLoadingDialog("支付中", false)

        // Upgrades send only the upgrade id as "upgrade". They reuse the purchase response beans
        // and payment starters but pass isMemberUpgrade = true.
        val observable = RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
            .asResponse<WechatOrderInfoBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    startWechatPay(isMemberUpgrade = true, wxPay = bean.wxpay)
                },
                { e ->
                    getView().hideLoading()
                    getView().showToast(errorMessage(e))
                }
            )
    }

    /**
     * 会员升级（支付宝支付）
     * 接口：/index/Order/alipayupgrade，参数 upgrade
     */
    override fun upgradeWithAlipay(memberUpgradeId: Long) {
        getView().showLoadingDialog("支付中", false)

        val observable = RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", memberUpgradeId)
            .asResponse<AlipayOrderInfoBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    startAlipayPay(isMemberUpgrade = true, alipay = bean.alipay)
                },
                { e ->
                    getView().hideLoading()
                    getView().showToast(errorMessage(e))
                }
            )
    }

    /**
     * 获取挽留信息
     * 接口：/index/Memberconfig/memberRetentionReminder
     */
    override fun loadRetainInfo() {
        getView().showLoadingDialog("请稍后", false)

        val observable = RxHttp.get("/index/Memberconfig/memberRetentionReminder")
            .asResponse<VIPRetainBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    // This uses the null-on-failure contract again: showRetainInfo(null) tells the
                    // view there is no retention offer to show.
                    getView().showRetainInfo(bean)
                },
                { _ ->
                    getView().hideLoading()
                    getView().showRetainInfo(null)
                }
            )
    }

    /**
     * 获取用户优惠券
     * 接口：/index/memberupgradethree/getUserCoupon，参数 type
     */
    override fun loadUserCoupon(type: Int) {
        getView().showLoading("请稍后")

        val observable = RxHttp.postForm("/index/memberupgradethree/getUserCoupon")
            .add("type", type)
            .asResponse<MemberUpgradePopupBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    getView().hideLoading()
                    // MemberUpgradePopupBean is the response type for the coupon request. A
                    // failure is passed on as null.
                    getView().showUserCoupon(bean)
                },
                { _ ->
                    getView().hideLoading()
                    getView().showUserCoupon(null)
                }
            )
    }

    /**
     * 一键登录
     * 接口：/index/login/oneClickLogin，参数 logintoken
     * 成功：保存用户信息后加载开关配置
     */
    override fun oneClickLogin(token: String?) {
        // Both login paths send tourist_device with the device number taken from
        // HttpConfig.deviceNO, next to the credential.
        getView().showLoading("请稍后")

        val observable = RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", deviceNO)
            .asResponse<UserInfoBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    AppSettings.saveUserInfo(true, bean)
                    // hideLoading is left out on purpose. The indicator stays up through
                    // loadSwitchConfig, which hides it in both of its branches. User info is saved
                    // before the config request is sent.
                    loadSwitchConfig()
                },
                { e ->
                    getView().hideLoading()
                    getView().showToast(errorMessage(e))
                    // Only the one-click path reports its failure to the view with a callback. A
                    // failed mobile login shows just the toast.
                    getView().onOneClickLoginFailed()
                }
            )
    }

    /**
     * 手机号登录
     * 接口：/index/login/login，参数 mobile（+86 前缀）+ code
     * 成功：保存用户信息后加载开关配置
     */
    override fun loginByMobile(mobile: String, smsCode: String) {
        // blankj StringUtils.isEmpty is true only for null or zero length, so input made only of
        // spaces passes this check. The mobile number is checked first, so at most one toast
        // appears.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(mobile)) {
            getView().showToast("请输入手机号")
            return
        }
        if (com.blankj.utilcode.util.StringUtils.isEmpty(smsCode)) {
            getView().showToast("请输入验证码")
            return
        }
        getView().showLoading("请稍后")

        val observable = RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", deviceNO)
            .asResponse<UserInfoBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    AppSettings.saveUserInfo(true, bean)
                    loadSwitchConfig()
                },
                { e ->
                    getView().hideLoading()
                    getView().showToast(errorMessage(e))
                }
            )
    }

    /**
     * 加载会员图片
     * 接口：/index/memberconfig/getMemberimg
     */
    override fun loadMemberImages() {
        // Like loadCarouselTexts, this shows no loading indicator and ignores failures.
        val observable = RxHttp.get("/index/memberconfig/getMemberimg")
            .asResponseList(CarouselTextImageBean::class.java)
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { list ->
                    getView().showMemberImages(list)
                },
                { _ -> }
            )
    }

    /**
     * 发送验证码
     * 接口：/index/login/get_captcha_v2，参数 mobile（+86 前缀）
     */
    override fun sendCaptcha(mobile: String) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(mobile)) {
            getView().showToast("请输入手机号")
            return
        }
        getView().showLoading("请稍后")

        val observable = RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { _ ->
                    getView().hideLoading()
                    getView().onCaptchaSent()
                },
                { e ->
                    getView().hideLoading()
                    getView().showToast(errorMessage(e))
                }
            )
    }

    /**
     * 加载开关配置
     * 接口：/index/face/qyAdvSwitch
     * 成功时保存配置，失败时清空配置，两种情况都通知界面
     */
    private fun loadSwitchConfig() {
        // This private method is called only from the two login success branches, after
        // AppSettings.saveUserInfo. It owns the hideLoading for the indicator those logins opened.
        val observable = RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
        observable.lifeOnMain(getView().getLifecycleOwner())
            .subscribe(
                { bean ->
                    AppSettings.setSwitchConfig(bean)
                    getView().hideLoading()
                    // onSwitchConfigLoaded fires on both branches, so the view can finish the
                    // login flow even when the config request fails.
                    getView().onSwitchConfigLoaded()
                },
                { _ ->
                    AppSettings.setSwitchConfig(null)
                    getView().hideLoading()
                    getView().onSwitchConfigLoaded()
                }
            )
    }

    /** 用订单信息拉起支付宝支付 */
    private fun startAlipayPay(isMemberUpgrade: Boolean, alipay: String?) {
        // Both null and "" fail here. The toast replaces any payment attempt, and the loading
        // indicator was already hidden by the caller.
        if (alipay.isNullOrEmpty()) {
            getView().showToast("订单信息异常，请稍后再试")
            return
        }
        // A new AlipayPayer is created for each payment. The WeChat path instead passes the
        // WechatPayType object.
        val payer = AlipayPayer()
        // The SDK is launched from whatever Activity is on top of the stack at this moment, not
        // from the view itself.
        val activity: Activity = ActivityUtils.getTopActivity()
        PayHandler.startPay(payer, activity, AlipayParams(alipay), MessageCallbackA(isMemberUpgrade, this))
    }

    /** 用订单信息拉起微信支付 */
    private fun startWechatPay(isMemberUpgrade: Boolean, wxPay: WechatPayBean?) {
        // Only a missing wxpay block is rejected. Its individual fields are copied as they are,
        // even if empty.
        if (wxPay == null) {
            getView().showToast("订单信息异常，请稍后再试")
            return
        }
        // Fields are renamed on the way: timestamp becomes timeStamp, wxPackage becomes
        // packageValue, and the lowercase partnerid, appid, noncestr and prepayid become camel
        // case.
        val request = WechatPayRequest().apply {
            sign = wxPay.sign
            timeStamp = wxPay.timestamp
            partnerId = wxPay.partnerid
            packageValue = wxPay.wxPackage
            appId = wxPay.appid
            nonceStr = wxPay.noncestr
            prepayId = wxPay.prepayid
        }
        val activity: Activity = ActivityUtils.getTopActivity()
        // MessageCallbackB gets the same two arguments as MessageCallbackA on the Alipay path: the
        // upgrade flag and this presenter.
        PayHandler.startPay(WechatPayType, activity, request, MessageCallbackB(isMemberUpgrade, this))
    }
}
