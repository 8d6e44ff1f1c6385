/*
 * Acts as a short-lived entry point that first restores the user token and device number into
 * HttpConfig from AppSettings when HttpConfig has none, then routes the launching intent. Intents
 * carrying the Unicorn notification extra open the Unicorn service screen, and all others go to
 * handleSchemeIntent, which packs the URI query parameters into a SchemeInfoBean bundle for the
 * main activity route.
 */
package com.elvivan.module.common.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.SchemeInfoBean
import com.elvivan.module.common.util.AppSettings
import com.qiyukf.unicorn.api.Unicorn
import me.charity.core.ex.navigateActivityAndFinish
import me.charity.core.net.HttpConfig

class SchemeProcessActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Credentials are restored before any navigation so the screens opened next can use them;
        // missing stored values become empty strings.
        if (TextUtils.isEmpty(HttpConfig.getUserToken2())) {
            val userToken = AppSettings.getUserToken()
            HttpConfig.userToken = userToken?:""
            val deviceNo = AppSettings.getDeviceNo()
            HttpConfig.deviceNO = deviceNo?:""
        }
        val intent = intent
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            Unicorn.openServiceActivity(this, "在线客服", null)
            // Replacing the intent removes the notification extra from this activity's intent once
            // the service screen has been opened.
            setIntent(Intent())
        } else {
            handleSchemeIntent(getIntent())
        }
        // The activity finishes itself on both branches.
        finish()
    }

    private fun handleSchemeIntent(intent: Intent?) {
        if (intent == null || intent.data == null) {
            // 没有额外参数，正常启动主页面
            navigateActivityAndFinish("/app/entrance/MainActivity")
        } else {
            // 获取 Data 并解析查询参数
            val uri = intent.data
            val pushChannel = uri!!.getQueryParameter("pushChannel")
            val pushType = uri.getQueryParameter("pushType")
            val pushValue = uri.getQueryParameter("pushValue")
            val pushExtraParam = uri.getQueryParameter("pushExtraParam")
            val pushExtraParam1 = uri.getQueryParameter("pushExtraParam1")
            // The bundle is built only when pushType is non-empty; for example, a URI with only
            // pushValue=5 gives a null bundle, so MainActivity gets no SchemeInfoBean.
            val bundle = if (!StringUtils.isEmpty(pushType) && !StringUtils.isEmpty(pushType)) {
                bundleOf(
                    "schemeInfoBean" to SchemeInfoBean(
                        pushChannel,
                        pushType,
                        pushValue,
                        pushExtraParam,
                        pushExtraParam1
                    )
                )
            } else {
                null
            }
            navigateActivityAndFinish("/app/entrance/MainActivity", bundle)
        }
    }
}
