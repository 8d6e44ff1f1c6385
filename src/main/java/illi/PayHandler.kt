/*
 * Declares how a payment is started, with parameters typed to each handler's PayInfo subtype.
 */
package illi

import android.app.Activity
import app.mivaria.PayCallback

/**
 * @desc 支付处理
 */
interface PayHandler<T: PayInfo> {
    fun startPay(activity: Activity, payInfo: T, payCallback: PayCallback)

    companion object {
        /**
         * 用指定的支付方式发起支付
         */
        @JvmStatic
        fun <T : PayInfo> startPay(payHandler: PayHandler<T>, activity: Activity, payInfo: T, payCallback: PayCallback) {
            // This only forwards the call; the shared type T makes the compiler reject a PayInfo
            // that does not match the handler.
            payHandler.startPay(activity, payInfo, payCallback)
        }
    }
}
