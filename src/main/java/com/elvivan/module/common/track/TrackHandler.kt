/*
 * Sends each tracking event to the server as a JSON POST. User details go in headers and the event
 * parameters go in attr. Nothing is sent when tracking is disabled.
 */
package com.elvivan.module.common.track

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.AppSettings
import me.charity.core.net.BaseResponseParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrackHandler : com.dylanc.tracker.TrackHandler {
    @OptIn(ExperimentalStdlibApi::class)
    override fun onEvent(context: Context, eventId: String, params: Map<String, String>) {
        // Returns before logging or sending anything.
        if (!AppSettings.isTrackEnabled() || "https://events.example".isEmpty()) return

        LogUtils.e("TrackHandler", "onEvent: eventId = $eventId, params = $params")

        val attrs = params.toMutableMap()
        // Works on a copy, so the caller's map is unchanged. A missing page_from becomes "other",
        // so the server always receives that key.
        attrs["page_from"] = attrs["page_from"] ?: "other"

        // subscribe() with no callbacks starts the request and ignores its reply.
        RxHttp.postJson("/api/event/insertEvent")
            .addHeader("userid", AppSettings.userId.toString())
            .addHeader("userchannel", AppSettings.getUserChannel())
            .addHeader("registertime", AppSettings.getRegisterTime())
            .addHeader(
                "membertype", when {
                    // The checks run in order, so a user flagged as both VIP and SVIP is sent as
                    // 1.
                    AppSettings.isVip() -> "1"
                    AppSettings.isSvip() -> "2"
                    AppSettings.isLifetimeMember() -> "3"
                    else -> "0"
                }
            )
            .add("event_id", eventId)
            .add("attr", attrs)
            .asParser(BaseResponseParser<String>(typeOf<String>().javaType))
            .subscribe()
    }
}
