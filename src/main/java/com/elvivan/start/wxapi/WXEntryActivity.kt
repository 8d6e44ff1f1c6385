/*
 * The activity WeChat opens with a login (SendAuth) or share answer (it looks for <application
 * package>.wxapi.WXEntryActivity). It hands the answer to WechatLogin / WxShareManager and closes.
 */
package com.elvivan.start.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WechatLogin
import wechat.WxShareManager
import wxapi.WXApiManager

/**
 * Android Activity that WeChat calls back into; it shows no content of its own and each path below
 * ends in finish().
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the newest answer when this instance is reused
        // instead of recreated.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // If no API is registered (api is null) or the SDK does not accept the intent, neither
        // onReq nor onResp would run to finish the activity, so it closes here instead.
        if (WXApiManager.api?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {
        // Requests sent from WeChat are not handled; the activity just closes.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // A null login code goes on as an empty string; any other response type is dropped with no
        // notice.
        when (resp) {
            is SendAuth.Resp -> WechatLogin.notifyResult(resp.code ?: "", resp.errCode, resp.errStr)
            is SendMessageToWX.Resp -> WxShareManager.notifyResult(resp.errCode, resp.errStr)
        }
        finish()
    }
}
