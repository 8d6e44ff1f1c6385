/*
 * Holds the one IWXAPI of the app, created and registered with the WeChat app id that a pay,
 * login or mini program request carries. The WXEntryActivity / WXPayEntryActivity hand WeChat's
 * answers back through it.
 */
package wxapi

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXApiManager {
    private var appId: String? = null

    var api: IWXAPI? = null
        private set

    @JvmStatic
    fun register(context: Context, appId: String) {
        if (api != null && this.appId == appId) return
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)?.also {
            it.registerApp(appId)
        }
        this.appId = appId
    }
}
