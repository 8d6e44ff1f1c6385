/*
 * Launches a WeChat mini program's release build from an activity by registering the app id with
 * WXApiManager, then sending a launch request through its shared api.
 */
package app.wechat

import android.app.Activity
import illi.AppletHandler
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import wxapi.WXApiManager

object WeChatMiniProgramLauncher : AppletHandler<AppletInfo> {
    override fun startApplet(activity: Activity, appletInfo: AppletInfo) {
        val userName = appletInfo.userName()
        // A null or empty user name gives no target, so nothing is registered or sent.
        if (userName.isNullOrEmpty()) return

        WXApiManager.register(activity.application, appletInfo.appId()!!)
        val wxApi = WXApiManager.api ?: return

        if (!wxApi.isWXAppInstalled) return

        WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = appletInfo.path()
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }.also(wxApi::sendReq)
    }
}
