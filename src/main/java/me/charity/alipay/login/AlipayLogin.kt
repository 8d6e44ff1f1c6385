/*
 * Runs an Alipay authorization for login and reports the outcome to a LoginCallback on the main
 * thread. startLogin stores the callback, then calls AuthTask.authV2 on a new background thread
 * with the login info's string form. The result map is posted to a main-looper Handler tagged with
 * sdkAuthFlag. The handler sorts the result into success, cancel or failure and then clears the
 * stored callback, so that callback is told only once.
 */
package me.charity.alipay.login

import alipayerror.AlipayErrors
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.mivaria.LoginCallback
import com.alipay.sdk.app.AuthTask
import illi.LoginHandler

class AlipayLogin : LoginHandler<AlipayLoginInfo> {
    private var loginCallback: LoginCallback? = null
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == sdkAuthFlag) {
                val authResult = AuthResult(msg.obj as Map<String, String>, true)
                val resultStatus: String = authResult.resultStatus()
                // Success needs both status 9000 and result code 200; status 9000 with any other
                // result code falls through to the failure branch.
                if (TextUtils.equals(resultStatus, "9000")
                    && TextUtils.equals(authResult.resultCode(), "200")
                ) {
                    loginCallback?.onSuccess(authResult.authCode())
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    loginCallback?.onCancel()
                } else {
                    loginCallback?.onFailed(
                        AlipayErrors.codeOf(resultStatus), AlipayErrors.messageOf(resultStatus)
                    )
                }
                if (loginCallback != null) {
                    loginCallback = null
                }
            }
        }
    }

    override fun startLogin(activity: Activity, loginInfo: AlipayLoginInfo, loginCallback: LoginCallback) {
        this.loginCallback = loginCallback
        Thread {
            val authResult = AuthTask(activity).authV2(loginInfo.toString(), true)
            handler.sendMessage(Message().apply {
                what = sdkAuthFlag
                obj = authResult
            })
        }.start()
    }

    companion object {
        private const val sdkAuthFlag = 2
    }
}
