/*
 * Keeps one activity as the target for page tracking: it installs that activity's page and track
 * nodes, records page-to-page navigation, and posts events against it. attachActivity must run
 * first. Until then, and after that activity is destroyed, every tracking call does nothing.
 * trackPageName and trackPageFrom are shared state that trackPage updates.
 */
package com.elvivan.module.common.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.TrackNode
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.track.TrackEventKeys

/**
 * 功能描述：统计工具
 */
object HomeFragmentTrackUtil : LifecycleEventObserver {

    private var mMainActivity: AppCompatActivity? = null

    @JvmStatic
    var trackPageName = "community"

    @JvmStatic
    var trackPageFrom = "community"

    @JvmStatic
    fun attachActivity(activity: AppCompatActivity) {
        mMainActivity = activity
        activity.lifecycle.addObserver(this)
        mMainActivity?.let {
            Tracker.setPageTrackNode(
                it,
                PageTrackNode(activity, TrackEventKeys.referrerKeyMap, "page_name" to "community")
            )
            Tracker.setTrackNode(it, CustomTrackNode())
        }
    }

    @JvmStatic
    fun trackCommunityShow() {
        mMainActivity?.let {
            Tracker.postTrack(it, "community_show")
        }
    }

    @JvmStatic
    fun trackPage(pageName: String) {
        // Moves the current page into page_from before recording the new one. For example,
        // starting on community, trackPage("mine") gives page_from community and page_name mine.
        trackPageFrom = trackPageName
        trackPageName = pageName
        mMainActivity?.let {
            Tracker.setPageTrackNode(it, TrackNode("page_from" to trackPageFrom, "page_name" to trackPageName))
        }
    }

    @JvmStatic
    fun trackEvent(eventId: String) {
        mMainActivity?.let {
            Tracker.postTrack(it, eventId, CustomTrackNode::class.java)
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            // Clears the reference only when the destroyed owner is the attached activity, so a
            // newer attached activity is kept.
            if (source === mMainActivity) mMainActivity = null
        }
    }
}
