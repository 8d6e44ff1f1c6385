/*
 * Declares a single-method interface whose implementation runs track() with a TrackEvent subtype
 * as receiver, plus a companion of @JvmStatic entry points so Java callers can write
 * Tracker.postTrack(...) and the like. Each companion method only forwards its arguments to
 * TrackNodeStore: posting an event id, attaching a node to an Activity, Fragment or View,
 * attaching a page node, updating a node of a given class, or putting a referrer into an Intent.
 */
package com.dylanc.tracker

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Interface definition for track event interface.
 */
fun interface Tracker<T : TrackEvent> {
  /**
   * Called with the event as receiver, so an implementation reads the event's members directly.
   */
  fun T.track()

  /** The static facade the callers use; the nodes live in TrackNodeStore. */
  companion object {
    @JvmStatic fun postTrack(activity: Activity, eventId: String) = TrackNodeStore.post(activity, eventId)
    @JvmStatic fun postTrack(fragment: Fragment, eventId: String) = TrackNodeStore.post(fragment, eventId)
    @JvmStatic fun postTrack(view: View, eventId: String) = TrackNodeStore.post(view, eventId)
    // These overloads also hand TrackNodeStore a TrackNode subclass besides the host and event id.
    @JvmStatic fun postTrack(activity: Activity, eventId: String, clazz: Class<out TrackNode>) = TrackNodeStore.post(activity, eventId, clazz)
    @JvmStatic fun postTrack(fragment: Fragment, eventId: String, clazz: Class<out TrackNode>) = TrackNodeStore.post(fragment, eventId, clazz)
    @JvmStatic fun postTrack(view: View, eventId: String, clazz: Class<out TrackNode>) = TrackNodeStore.post(view, eventId, clazz)

    @JvmStatic fun setTrackNode(activity: Activity, node: TrackNode) = TrackNodeStore.setNode(activity, node)
    @JvmStatic fun setTrackNode(fragment: Fragment, node: TrackNode) = TrackNodeStore.setNode(fragment, node)
    @JvmStatic fun setTrackNode(view: View, node: TrackNode) = TrackNodeStore.setNode(view, node)

    @JvmStatic fun setPageTrackNode(activity: Activity, node: TrackNode) = TrackNodeStore.setPageNode(activity, node)
    // Wraps the block in a TrackNode whose fill step just passes its params to block.onFill.
    @JvmStatic fun setPageTrackNode(activity: Activity, block: TrackParamsBlock) =
      TrackNodeStore.setPageNode(activity, TrackNode { block.onFill(it) })
    @JvmStatic fun setPageTrackNode(fragment: Fragment, block: TrackParamsBlock) =
      TrackNodeStore.setPageNode(fragment, TrackNode { block.onFill(it) })
    // A fresh PageTrackNode is built on every fill, from this activity and referrerKeyMap.
    @JvmStatic fun setPageTrackNode(activity: Activity, referrerKeyMap: Map<String, String>, block: TrackParamsBlock) =
      TrackNodeStore.setPageNode(activity, TrackNode { params ->
        PageTrackNode(activity, referrerKeyMap).fillTrackParams(params)
        // Runs after the PageTrackNode fill, on the same params object.
        block.onFill(params)
      })

    // The updater is typed by the same T as clazz, so its node type matches the class passed in.
    @JvmStatic fun <T : TrackNode> updateTrackNode(activity: Activity, clazz: Class<T>, updater: TrackNodeUpdater<T>) =
      TrackNodeStore.update(activity, clazz, updater)
    @JvmStatic fun <T : TrackNode> updateTrackNode(fragment: Fragment, clazz: Class<T>, updater: TrackNodeUpdater<T>) =
      TrackNodeStore.update(fragment, clazz, updater)
    @JvmStatic fun <T : TrackNode> updateTrackNode(view: View, clazz: Class<T>, updater: TrackNodeUpdater<T>) =
      TrackNodeStore.update(view, clazz, updater)

    // Only Activity and Fragment sources are offered here; there is no View overload.
    @JvmStatic fun putReferrerTrackNode(intent: Intent, activity: Activity) = TrackNodeStore.putReferrer(intent, activity)
    @JvmStatic fun putReferrerTrackNode(intent: Intent, fragment: Fragment) = TrackNodeStore.putReferrer(intent, fragment)
  }
}
