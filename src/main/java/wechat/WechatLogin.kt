/*
 * Starts a WeChat authorization login and routes its outcome to a single stored LoginCallback.
 * startLogin stores the callback first, so a failed check can report error 1003 or 1000 through
 * notifyResult at once. When the checks pass, it registers the app id with WXApiManager and sends
 * a SendAuth request. notifyResult is public, so a result can also be reported to the stored
 * callback later.
 */
package wechat

import android.app.Activity
import app.mivaria.LoginCallback
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import illi.LoginHandler
import wxapi.WXApiManager
import payerror.PayErrorMessages

object WechatLogin : LoginHandler<WechatLoginInfo> {
    private var loginCallback: LoginCallback? = null

    override fun startLogin(activity: Activity, loginInfo: WechatLoginInfo, loginCallback: LoginCallback) {
        WechatLogin.loginCallback = loginCallback

        // 1003: no app id, or the WeChat API could not be created
        if (loginInfo.appId.isNullOrEmpty()) {
            notifyResult("", 1003, PayErrorMessages.getErrorMessage(1003))
            return
        }
        WXApiManager.register(activity.application, loginInfo.appId!!)
        if (WXApiManager.api == null) {
            notifyResult("", 1003, PayErrorMessages.getErrorMessage(1003))
            return
        }
        // 1000: WeChat app not installed
        if (!WXApiManager.api!!.isWXAppInstalled) {
            notifyResult("", 1000, PayErrorMessages.getErrorMessage(1000))
            return
        }
        WXApiManager.api!!.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_sdk_fth"
        })
    }

    fun notifyResult(authCode: String, errorCode: Int, errorMsg: String?) {
        // Returns when no callback is stored, so a result that arrives after one was already
        // delivered is dropped; the clear at the end makes each callback fire once.
        val listener = loginCallback ?: return
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> listener.onSuccess(authCode)
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onCancel()
            else -> listener.onFailed(errorCode, errorMsg)
        }
        loginCallback = null
    }
}
