/*
 * Checks a WechatPayRequest, registers the WeChat API with its appId, confirms WeChat is
 * installed, then sends a PayReq built from the request. Every outcome goes through notifyResult,
 * which turns a result code into a callback. startPay stores the callback and notifyResult
 * consumes and clears it, so each payment reports at most once.
 */
package wechatpay

import android.app.Activity
import android.text.TextUtils
import app.mivaria.PayCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import illi.PayHandler
import payerror.PayErrorMessages
import wxapi.WXApiManager

/**
 * 微信支付类型 业务通知处理
 */
object WechatPayType : PayHandler<WechatPayRequest> {

    /**
     * This is a singleton, so a second startPay replaces any callback still waiting.
     */
    private var payCallback: PayCallback? = null

    override fun startPay(activity: Activity, payInfo: WechatPayRequest, payCallback: PayCallback) {

        this.payCallback = payCallback

        // appId is checked first because register below needs it non-null; a missing appId
        // reports code 1003, the same code as an unavailable API.
        if (payInfo.appId.isNullOrEmpty()) {
            notifyResult(1003, PayErrorMessages.getErrorMessage(1003))
            return
        }

        // If any signing field is blank, the payment stops with code 1001 before the SDK is
        // touched.
        if (TextUtils.isEmpty(payInfo.partnerId) ||
            TextUtils.isEmpty(payInfo.prepayId) ||
            TextUtils.isEmpty(payInfo.packageValue) ||
            TextUtils.isEmpty(payInfo.nonceStr) ||
            TextUtils.isEmpty(payInfo.timeStamp) ||
            TextUtils.isEmpty(payInfo.sign)
        ) {
            notifyResult(1001, PayErrorMessages.getErrorMessage(1001))
            return
        }

        // Registration happens before api is read, so a null API after this point is reported
        // as 1003.
        WXApiManager.register(activity.application, payInfo.appId!!)
        if (WXApiManager.api == null) {
            notifyResult(1003, PayErrorMessages.getErrorMessage(1003))
            return
        }
        //是否安装微信
        if (!WXApiManager.api!!.isWXAppInstalled) {
            notifyResult(1000, PayErrorMessages.getErrorMessage(1000))
            return
        }
        val api = WXApiManager.api!!
        //组装数据
        val req = PayReq().apply {
            appId = payInfo.appId
            partnerId = payInfo.partnerId
            prepayId = payInfo.prepayId
            packageValue = payInfo.packageValue
            nonceStr = payInfo.nonceStr
            timeStamp = payInfo.timeStamp
            sign = payInfo.sign
        }
        //拉取
        api.sendReq(req)
    }

    /**
     * 0 calls onSuccess and -2 calls onCancel; any other code, such as 1000, calls onFailed(1000,
     * msg). If no callback is pending, nothing happens.
     */
    fun notifyResult(errorCode: Int, errorMsg: String?) {
        payCallback?.let {
            when (errorCode) {
                0 -> it.onSuccess()
                -2 -> it.onCancel()
                else -> it.onFailed(errorCode, errorMsg)
            }
            // Clearing the callback makes a later duplicate result a no-op.
            payCallback = null
        }
    }
}
