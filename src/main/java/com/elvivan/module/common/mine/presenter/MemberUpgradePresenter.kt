/*
 * Drives the membership upgrade screen. Each contract method sends one RxHttp request that is
 * bound to the view's lifecycle, delivers the result on the main thread and passes the parsed bean
 * to a view method. The payment methods first get an order from the server, then hand it to
 * startWechatPay or startAlipayPaymentUrl, which start the payment SDK through PayHandler on the
 * top activity. Both login methods save the user info and then chain into fetchSwitchConfig; that
 * call hides the loading dialog and notifies the view. Most loaders show a loading dialog and hide
 * it on both success and failure, while the carousel and user-level loaders show none and ignore
 * errors.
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
import com.rxjava.rxlife.lifeOnMain
import com.rxjava.rxlife.RxLife
import contract.MemberUpgradeContract
import javax.inject.Inject
import me.charity.alipay.pay.AlipayParams
import me.charity.alipay.pay.AlipayPayer
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.errorMessage
import me.charity.core.net.HttpConfig.deviceNO
import illi.PayHandler
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse
import wechatpay.WechatPayRequest
import wechatpay.WechatPayType

class MemberUpgradePresenter @Inject constructor() : BasePresenter<MemberUpgradeContract.MemberUpgradeView>(), MemberUpgradeContract.MemberUpgradePresenterContract {

    /**
     * Callers have already hidden the loading dialog before this runs. The isMemberUpgrade flag
     * goes to the callback with this presenter, so the callback can tell upgrade orders from goods
     * orders and reach the view.
     */
    private fun startWechatPay(isMemberUpgrade: Boolean, wechatPayBean: WechatPayBean?) {

        if (wechatPayBean == null) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }

        // Field names differ between the server bean and the SDK request (timestamp to timeStamp,
        // wxPackage to packageValue), so any change to either type must keep this mapping in step.
        val wechatPayParam = WechatPayRequest().apply {
            sign = wechatPayBean.sign
            timeStamp = wechatPayBean.timestamp
            partnerId = wechatPayBean.partnerid
            packageValue = wechatPayBean.wxPackage
            appId = wechatPayBean.appid
            nonceStr = wechatPayBean.noncestr
            prepayId = wechatPayBean.prepayid
        }

        PayHandler.startPay(
            WechatPayType, ActivityUtils.getTopActivity(), wechatPayParam, PaymentCallbackB(isMemberUpgrade,this)
        )

    }

    private fun startAlipayPaymentUrl(isMemberUpgrade: Boolean, order: String?) {

        // isNullOrEmpty rejects both null and "", so the Alipay payer never gets an empty order
        // string.
        if (order.isNullOrEmpty()) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }

        PayHandler.startPay(
            AlipayPayer(),
            ActivityUtils.getTopActivity(),
            AlipayParams(order),
            PaymentCallbackA(isMemberUpgrade,this)
        )
    }

    /**
     * Runs only as the last step of a successful login, after the user info has been saved.
     */
    private fun fetchSwitchConfig() {

        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                // Success and failure end the same way: both hide the dialog that the login method
                // left open and both call showSwitchConfig. Login therefore completes on screen
                // even if this request fails.
                AppSettings.saveSwitchConfig(it)
                view.hideLoading()
                view.showSwitchConfig()

            },{
                // On failure, null is stored in place of a config, so nothing from this failed
                // request is kept.
                AppSettings.saveSwitchConfig(null)
                view.hideLoading()
                view.showSwitchConfig()
            })

    }

    // Lets the payment callbacks reach the view.
    internal fun getMemberUpgradeView(): MemberUpgradeContract.MemberUpgradeView {
        return view
    }

    override fun payWechatUpgrade(memberUpgradeId: Long) {

        // The loading dialog stays up until the order request returns; the SDK is only started
        // after it is hidden.
        view.showLoading("支付中", false)

        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
            .asResponse<WechatOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                // The true flag marks an upgrade order. A missing wxpay field reaches
                // startWechatPay as null, and that method shows a toast for it.
                startWechatPay(true, it.wxpay)

            }, {
                view.hideLoading()
                view.showToast(errorMessage(it))
            })

    }

    override fun loginWithSms(mobile: String, smsCode: String) {

        // Only emptiness is checked, not the number's format. For example, "13800000000" is sent
        // as "+8613800000000", because the country prefix is added below.
        if (StringUtils.isEmpty(mobile)) {

            view.showToast("请输入手机号")
            return
        }

        if (StringUtils.isEmpty(smsCode)) {
            view.showToast("请输入验证码")
            return
        }


        view.showLoading("请稍后")
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", deviceNO)
            .asResponse<UserInfoBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                // There is no hideLoading here on purpose: fetchSwitchConfig closes the dialog
                // after its own request, so the dialog covers both calls.
                AppSettings.saveUserInfo(true, it)
                fetchSwitchConfig()
            }, {
                view.hideLoading()
                view.showToast(errorMessage(it))
            })

    }

    override fun loadVipCenterText() {
        // No loading dialog is shown, and errors are swallowed, so a failed request leaves the
        // carousel as the view already had it.
        RxHttp.get("/index/memberconfig/getMembertext")
            .asResponseList(CarouselTextBean::class.java)
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.showCarouselText(it)
            }, {
            })
    }

    override fun loadUserLevel() {
        // retry(3) resubscribes up to three more times, so the request runs at most four times
        // before the empty error handler gets the failure.
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asResponse(UserLevelInfo::class.java).retry(3)
            .to(RxLife.toMain(view.lifecycleProvider()))
            .subscribe({
                AppSettings.setUserLevelInfo(it!!)
                view.showUserLevel()
            }, {
            })
    }

    override fun payAlipayUpgrade(memberUpgradeId: Long) {

        view.showLoading("支付中", false)

        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", memberUpgradeId)
            .asResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                // Same flow as payWechatUpgrade, but the order arrives as a plain string that
                // AlipayParams wraps.
                startAlipayPaymentUrl(true, it.alipay)

            }, {
                view.hideLoading()
                view.showToast(errorMessage(it))
            })

    }

    override fun loadVipImages() {
        RxHttp.get("/index/memberconfig/getMemberimg")
            .asResponseList(CarouselTextImageBean::class.java)
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.showCarouselImages(it)
            }, {
            })
    }

    override fun payWechatGoods(goodsId: Long, equityCodeId: Long?, type: String) {

        view.showLoading("支付中", false)

        // The equityCodeId value is added as given, even when null, and type is forwarded
        // unchanged to the server.
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asResponse<WechatOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                // The false flag tells the payment callback that this is a goods purchase, not an
                // upgrade.
                startWechatPay(false, it.wxpay)

            }, {
                view.hideLoading()
                view.showToast(errorMessage(it))
            })

    }

    override fun loadMemberRetain() {

        // Failure passes null to showRetain, so the view always gets an answer and can treat null
        // as "nothing to show".
        view.showLoading("请稍后", false)

        RxHttp.get("/index/Memberconfig/memberRetentionReminder")
            .asResponse<VIPRetainBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                view.showRetain(it)

            }, {
                view.hideLoading()
                view.showRetain(null)
            })

    }

    override fun loadUserCoupon(type: Int) {

        view.showLoading("请稍后")
        // The type value is forwarded unchanged. A failed request reaches the view as
        // showUpgradePopup(null), not as a toast.
        RxHttp.postForm("/index/memberupgradethree/getUserCoupon")
            .add("type", type)
            .asResponse<MemberUpgradePopupBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                view.showUpgradePopup(it)

            }, {
                view.hideLoading()
                view.showUpgradePopup(null)
            })
    }

    override fun loadDiscountInfo() {

        view.showLoading("请稍后", false)
        // The same null-on-failure pattern is used here: showDiscount gets either the bean or
        // null.
        RxHttp.get("/index/memberconfig/getUserCode")
            .asResponse<VIPDiscountInfoBean>().lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                view.showDiscount(it)

            }, {
                view.hideLoading()
                view.showDiscount(null)
            })
    }

    override fun sendCaptcha(mobile: String) {

        if (StringUtils.isEmpty(mobile)) {

            view.showToast("请输入手机号")
            return
        }

        view.showLoading("请稍后")

        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>().lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                view.onCaptchaSent()

            },{
                view.hideLoading()
                view.showToast(errorMessage(it))
            })

    }

    override fun loadVipPackages(payType: Int) {

        view.showLoading("请稍后")

        // A payType of 1 sends "wechat"; any other value, for example 0 or 2, sends "alipay". The
        // original payType is also passed to showVipCenter, so the view knows which channel the
        // packages were loaded for.
        RxHttp.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", if (payType == 1) "wechat" else "alipay")
            .asResponse<VipCenterBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                view.showVipCenter(payType, it)

            }, {
                view.hideLoading()
                view.showToast(errorMessage(it))
            })
    }

    override fun payAlipayGoods(goodsId: Long, equityCodeId: Long?, type: String) {

        view.showLoading("支付中", false)

        // This mirrors payWechatGoods with the Alipay order endpoint, and it hands the order
        // string to startAlipayPaymentUrl with false.
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .asResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                startAlipayPaymentUrl(false, it.alipay)

            }, {
                view.hideLoading()
                view.showToast(errorMessage(it))
            })
    }

    override fun loadHighPriceGuidance(goodsId: Long) {

        view.showLoading("请稍后")

        // The result goes to showHighPrice, or null on failure, so the view decides what to do
        // when there is no guidance.
        RxHttp.postForm("/index/memberupgradethree/guideHighNew")
            .add("goods_id", goodsId)
            .asResponse<HighPriceGuidanceBean>().lifeOnMain(view.lifecycleProvider())
            .subscribe({
                view.hideLoading()
                view.showHighPrice(it)

            }, {
                view.hideLoading()
                view.showHighPrice(null)
            })
    }

    override fun loginOneClick(token: String?) {

        view.showLoading("请稍后")

        // The token is added as given, even when null, and the device number is sent alongside it
        // as with the SMS login.
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", deviceNO)
            .asResponse<UserInfoBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({
                AppSettings.saveUserInfo(true, it)
                fetchSwitchConfig()

            }, {
                view.hideLoading()
                view.showToast(errorMessage(it))
                // Unlike loginWithSms, a failed one-click login also calls onLoginFailed, so the
                // view can react beyond the toast.
                view.onLoginFailed()
            })
    }
}
