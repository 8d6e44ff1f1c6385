/*
 * Runs an Alipay payment on a worker thread and reports its outcome to a PayCallback on the main
 * thread. startPay stores the callback and starts the thread. That thread calls PayTask.payV2 and
 * posts the result map as a message. The main-looper handler maps the status to success, cancel or
 * failure, then clears the stored callback.
 */
package me.charity.alipay.pay

import app.mivaria.PayCallback
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.alipay.sdk.app.PayTask
import illi.PayHandler
import paystatus.toFailCode
import paystatus.toFailMessage

class AlipayPayer : PayHandler<AlipayParams> {

    override fun startPay(activity: Activity, payInfo: AlipayParams, payCallback: PayCallback) {
        this.payCallback = payCallback
        // payV2 blocks until the payment flow ends, so it runs on its own thread and hands the
        // result back through handler.
        Thread { doPayInThread(activity, payInfo, this) }.start()
    }

    /**
     * Shared between startPay and the handler reply; it is set to null after one result is
     * delivered, so a later message reaches no callback.
     */
    private var payCallback: PayCallback? = null

    companion object {
        private const val SDK_PAY_FLAG = 1

        private fun doPayInThread(
            activity: Activity,
            payInfo: AlipayParams,
            handler: AlipayPayer
        ) {
            val alipay = PayTask(activity)
            val result = alipay.payV2(payInfo.orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler.handler.sendMessage(msg)
        }
    }

    /**
     * Bound to the main looper, so handleMessage and every PayCallback call run on the main
     * thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by payV2 in doPayInThread.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    payResult.parse()

                    when (payResult.resultStatus()) {
                        // 判断resultStatus 为9000则代表支付成功
                        "9000" -> payCallback?.onSuccess()
                        // resultStatus 为6001则按取消处理
                        "6001" -> payCallback?.onCancel()
                        // 其余结果按支付失败处理
                        else -> payCallback?.onFailed(
                            payResult.resultStatus().toFailCode(),
                            payResult.resultStatus().toFailMessage()
                        )
                    }

                    if (payCallback != null) {
                        payCallback = null
                    }

                }
                else -> {}
            }
        }
    }
}
