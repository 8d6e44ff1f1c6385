/*
 * Shares a web page to WeChat (a chat or the timeline): registers the WeChat API with the share's
 * appId, confirms WeChat is installed, then sends the page. WeChat's answer comes back through
 * WXEntryActivity into notifyResult, which reports to the waiting callback once.
 */
package wechat

import android.app.Activity
import app.mivaria.ShareCallback
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import illi.ShareHandler
import payerror.PayErrorMessages
import wxapi.WXApiManager

object WxShareManager : ShareHandler<WxShareInfo> {
    private var shareCallback: ShareCallback? = null

    override fun startShare(activity: Activity, shareInfo: WxShareInfo, shareCallback: ShareCallback) {
        WxShareManager.shareCallback = shareCallback

        val appId = shareInfo.appId
        if (appId.isNullOrEmpty()) {
            notifyResult(1003, PayErrorMessages.getErrorMessage(1003))
            return
        }
        WXApiManager.register(activity.application, appId)
        val api = WXApiManager.api
        if (api == null) {
            notifyResult(1003, PayErrorMessages.getErrorMessage(1003))
            return
        }
        if (!api.isWXAppInstalled) {
            notifyResult(1000, PayErrorMessages.getErrorMessage(1000))
            return
        }
        val message = WXMediaMessage(WXWebpageObject(shareInfo.webpageUrl)).apply {
            title = shareInfo.title
            description = shareInfo.description
            thumbData = shareInfo.thumbData
        }
        api.sendReq(SendMessageToWX.Req().apply {
            transaction = "webpage" + System.currentTimeMillis()
            this.message = message
            scene = if (shareInfo.isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        })
    }

    fun notifyResult(errorCode: Int, errorMsg: String?) {
        val listener = shareCallback ?: return
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> listener.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onCancel()
            else -> listener.onFailed(errorCode, errorMsg)
        }
        shareCallback = null
    }
}
