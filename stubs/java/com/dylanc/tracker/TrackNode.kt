/*
 * Stand-in for DylanCai's Tracker (com.dylanc.tracker, not served): a node adds its parameters to
 * an event. A page node of an activity also maps the referrer parameters that the opening
 * intent carries (see putReferrerTrackNode) through its referrerKeyMap, e.g. page_name → page_from.
 */
package com.dylanc.tracker

import android.app.Activity

fun interface TrackNode {
    fun fillTrackParams(params: TrackParams)
}

/** Updates a node in place: the node is the receiver. */
fun interface TrackNodeUpdater<T> {
    fun T.update()
}

/** Adds parameters to a TrackParams. */
fun interface TrackParamsBlock {
    fun onFill(params: TrackParams)
}

fun TrackNode(vararg params: Pair<String, Any?>): TrackNode = TrackNode { trackParams ->
    params.forEach { (key, value) -> trackParams.put(key, value) }
}

fun PageTrackNode(
    activity: Activity,
    referrerKeyMap: Map<String, String>,
    vararg params: Pair<String, Any?>
): TrackNode = TrackNode { trackParams ->
    @Suppress("UNCHECKED_CAST")
    val referrer = activity.intent?.getSerializableExtra(TrackNodeStore.KEY_REFERRER) as? Map<String, String>
    referrer?.forEach { (key, value) -> referrerKeyMap[key]?.let { trackParams.put(it, value) } }
    params.forEach { (key, value) -> trackParams.put(key, value) }
}
