package illi

import android.app.Activity
import callback.PayCallback

/**
 * @desc 支付处理
 */
interface PayHandler<T: PayInfo> {
    fun startPay(activity: Activity, payInfo: T, payCallback: PayCallback)
}
