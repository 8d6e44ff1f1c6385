package com.elvivan.module.common.track

import android.content.Context
import com.blankj.utilcode.util.iiIIIiI_2
import com.dylanc.tracker.IIlIil_2
import com.elvivan.module.common.util.AppSettings
import me.charity.core.net.BaseResponseParser
import rxhttp.wrapper.param.ii1I1l_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrackHandler : IIlIil_2 {
    @OptIn(ExperimentalStdlibApi::class)
    override fun illll(context: Context, eventId: String, params: Map<String, String>) {
        if (!AppSettings.isTrackEnabled() || "https://events.example".isEmpty()) return

        iiIIIiI_2.I1Iili1iI("TrackHandler", "onEvent: eventId = $eventId, params = $params")

        val attrs = params.toMutableMap()
        attrs["page_from"] = attrs["page_from"] ?: "other"

        ii1I1l_2.liiiIiiliI("https://events.example/api/event/insertEvent")
            .iliil("userid", AppSettings.userId.toString())
            .iliil("userchannel", AppSettings.getUserChannel())
            .iliil("registertime", AppSettings.getRegisterTime())
            .iliil(
                "membertype", when {
                    AppSettings.isVip() -> "1"
                    AppSettings.isSvip() -> "2"
                    AppSettings.isLifetimeMember() -> "3"
                    else -> "0"
                }
            )
            .lIIIiI("event_id", eventId)
            .lIIIiI("attr", attrs)
            .IIli(BaseResponseParser<String>(typeOf<String>().javaType))
            .subscribe()
    }
}
