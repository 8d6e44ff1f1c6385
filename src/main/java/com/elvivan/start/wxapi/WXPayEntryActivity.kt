/*
 * The activity WeChat opens with a pay answer (it looks for <application package>.wxapi.
 * WXPayEntryActivity). It hands the answer to WechatPayType.notifyResult and closes.
 */
package com.elvivan.start.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechatpay.WechatPayType
import wxapi.WXApiManager

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest pay answer when this instance is
        // reused.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // When api is null or the SDK does not accept the intent, no callback would run to finish
        // the activity, so it closes here.
        if (WXApiManager.api?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Only pay answers reach WechatPayType; any other response type just closes the activity
        // with nothing passed on.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPayType.notifyResult(resp.errCode, resp.errStr)
        }
        finish()
    }
}
