package com.elvivan.module.common.bean

import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.TrackParams

/** A track node whose parameters a screen sets as a map before an event is posted. */
class CustomTrackNode : TrackNode {
    var paramsMap: Map<String, String> = emptyMap()

    override fun fillTrackParams(params: TrackParams) {
        paramsMap.forEach { (key, value) -> params.put(key, value) }
    }
}
