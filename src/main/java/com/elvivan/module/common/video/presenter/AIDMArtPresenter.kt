/*
 * Presenter for the AIDM screen that issues RxHttp requests and passes parsed results or error
 * messages to AIDMView. Most calls are tied to view.scopeProvider through lifeOnMain or
 * RxLife.toMain, so callbacks run on the main thread and stop with the view's lifecycle. Purchases
 * run in two stages: buyByWechat or buyByAlipay first creates an order on the server, then
 * payWechat or payAlipay hands the returned order data to PayHandler on the current top activity.
 * queryPayResult can then ask the server for the outcome after a delay. The OptIn covers the
 * typeOf(...).javaType calls that build the Type each BaseResponseParser needs.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.elvivan.module.common.video.presenter

import me.charity.core.base.mvp.view
import wechatpay.WechatPayRequest
import wechatpay.WechatPayType
import app.mivaria.PayCallback
import illi.PayHandler

import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.bean.AIDMConfigBean
import com.elvivan.module.common.bean.AidmStyleBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.RetryWithDelay
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import contract.AIDMContract.AIDMView
import contract.AIDMContract.AIDMPresenter

import me.charity.alipay.pay.AlipayParams
import me.charity.alipay.pay.AlipayPayer
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.BaseResponseParser
import me.charity.core.net.errorMessage

import rxhttp.wrapper.param.RxHttp

class AIDMArtPresenter @Inject constructor() : BasePresenter<AIDMView>(), AIDMPresenter {

    override fun loadImages(images: String) {

    }

    override fun loadArtList() {
        // The response is a paging wrapper, but only its data list reaches the view; any paging
        // fields are dropped.
        RxHttp.postForm("/index/Paintingtemplate/cartoon_list")
            .asResponseBasePagingBean(AIDMArtBean::class.java)
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.showArtList(it.data)
            }, {
                view.showError(it.errorMessage)
            })
    }

    override fun loadAidmConfig() {
        RxHttp.postForm("/index/paintingtemplate/cartoon_top_image")
            .asParser(BaseResponseParser<AIDMConfigBean>(typeOf<AIDMConfigBean>().javaType))
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.showAidmConfig(it)
            }, {
                view.showError(it.errorMessage)
            })
    }

    override fun loadTopList() {
        // doOnSubscribe sits above retryWhen, so every retry resubscribes through it and calls
        // showLoading again. observeOn(main) comes before doFinally, so hideLoading runs on the
        // main thread once per completed or failed chain. On failure the view receives null
        // instead of showError, so showTopList must accept null.
        RxHttp.postForm("/index/painting_new/animation_top_list")
            .asResponseList(AidmStyleBean::class.java)
            .doOnSubscribe {
                view.showLoading("")
            }.retryWhen(RetryWithDelay(3, 5 * 1000))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.hideLoading()
            }
            .to(RxLife.toMain(view.scopeProvider))
            .subscribe({
                view.showTopList(it)
            }, {
                view.showTopList(null)
            })
    }

    override fun loadFreeNumber() {
        RxHttp.postForm("/index/painting/get_common_info")
            .asParser(BaseResponseParser<FreeNumberBean>(typeOf<FreeNumberBean>().javaType))
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.showFreeNumber(it)
            }, {
                view.showError(it.errorMessage)
            })
    }

    override fun loadUserInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asResponse(UserInfoBean::class.java).lifeOnMain(view.scopeProvider)
            .subscribe({
                view.showUserInfo(it)
            }, {
                view.showError(it.errorMessage)
            })

    }

    /**
     * The loading indicator appears at once, but the request is sent only after delaySeconds; with
     * 3, it goes out 3 seconds later. retry(1) allows one extra attempt. If both attempts fail,
     * onPayResult gets -2, so the view must treat -2 as a failed query rather than a server
     * result.
     */
    override fun queryPayResult(delaySeconds: Long) {
        view.showLoading("")
        RxHttp.postForm("/index/paintinguser/painting_animation_find")
            .asResponse(Int::class.java)
            .delaySubscription(delaySeconds, TimeUnit.SECONDS)
            .retry(1)
            .to(RxLife.toMain(view.scopeProvider))
            .subscribe({
                view.onPayResult(it)
                view.hideLoading()
            }, {
                view.hideLoading()
                view.onPayResult(-2)
            })
    }

    override fun loadIntegralList() {
        // The loading indicator is hidden in both branches before the list or the error is shown.
        view.showLoading("")
        RxHttp.get("/index/integral/getList")
            .asResponseList(IntegralPriceBean::class.java)
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.hideLoading()
                view.showIntegralList(it)
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }

    override fun buyByWechat(goodsId: Int, price: String?) {
        // The order request carries goodsId and price as form fields. Its response only yields the
        // WeChat payment parameters; payment itself starts in payWechat.
        view.showLoading("支付中")
        val request = RxHttp.postForm("/index/order/wxpay_integral")
            .add("goodsId", goodsId)
            .add("price", price)

        request.asParser(BaseResponseParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.hideLoading()
                // hideLoading runs before payWechat so the indicator is gone when the payment flow
                // starts. A null wxpay is reported by payWechat as an order-info error.
                payWechat(it.wxpay)
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }

    override fun buyByAlipay(goodsId: Int, price: String?) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/integral_alipay")
            .add("goodsId", goodsId)
            .add("price", price)
            .asParser(BaseResponseParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                // The Alipay order string goes straight to payAlipay, which rejects null or empty
                // content before contacting the payer.
                val content = it.alipay
                view.hideLoading()
                payAlipay(content)
            }, {
                view.hideLoading()
                view.showError(it.errorMessage)
            })
    }

    /**
     * Copies each server field into a WechatPayRequest one to one, so a missing field in the bean
     * reaches the request unchanged.
     */
    private fun payWechat(bean: WechatPayBean?) {
        if (bean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }

        val wechatOrderInfo = WechatPayRequest().apply {
            sign = bean.sign
            timeStamp = bean.timestamp
            partnerId = bean.partnerid
            packageValue = bean.wxPackage
            appId = bean.appid
            nonceStr = bean.noncestr
            prepayId = bean.prepayid
        }
        PayHandler.startPay(
            WechatPayType,
            ActivityUtils.getTopActivity(),
            wechatOrderInfo,
            object : PayCallback {
                // Payment success is reported only through onPaySuccess. queryPayResult is
                // separate and must be called by the view if the server outcome is needed.
                override fun onSuccess() {
                    view.onPaySuccess()
                }

                // The failure code is ignored; only the message is shown, with a fixed fallback
                // text when it is null.
                override fun onFailed(code: Int, message: String?) {
                    view.showError(message ?: "支付失败")
                }
            })
    }

    private fun payAlipay(content: String?) {
        if (content.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // A new AlipayPayer is made for each payment, and AlipayParams wraps the raw order string
        // returned by buyByAlipay.
        val payer = AlipayPayer()
        val params = AlipayParams(content)
        PayHandler.startPay(
            payer,
            ActivityUtils.getTopActivity(),
            params,
            object : PayCallback {
                override fun onSuccess() {
                    view.onPaySuccess()
                }

                // As with WeChat, the code is not used and a null message falls back to the fixed
                // failure text.
                override fun onFailed(code: Int, message: String?) {
                    view.showError(message ?: "支付失败")
                }
            })
    }

}
