/*
 * Stand-in for DylanCai's Tracker (com.dylanc.tracker, not served): where the track nodes live.
 * A node is kept per activity, fragment or view (weakly); an event posted from a view collects the
 * nodes of the view and its parents, then of its activity and the activity's page node; a
 * fragment's event collects the fragment's nodes, then its activity's. Outer nodes fill first, so
 * inner ones win. Events go to the log (there is no analytics server here).
 */
package com.dylanc.tracker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import java.util.WeakHashMap

internal object TrackNodeStore {
    const val KEY_REFERRER = "com.dylanc.tracker.referrer_params"

    private val nodes = WeakHashMap<Any, TrackNode>()
    private val pageNodes = WeakHashMap<Any, TrackNode>()

    fun setNode(owner: Any, node: TrackNode) {
        nodes[owner] = node
    }

    fun setPageNode(owner: Any, node: TrackNode) {
        pageNodes[owner] = node
    }

    fun <T> update(owner: Any, clazz: Class<T>, updater: TrackNodeUpdater<T>) {
        for (o in chain(owner)) {
            val node = nodes[o]
            if (clazz.isInstance(node)) {
                with(updater) { clazz.cast(node).update() }
                return
            }
        }
    }

    fun collect(owner: Any, clazz: Class<*>? = null): TrackParams {
        val params = TrackParams()
        for (o in chain(owner).asReversed()) {
            pageNodes[o]?.fillTrackParams(params)
            nodes[o]?.takeIf { clazz == null || clazz.isInstance(it) }?.fillTrackParams(params)
        }
        return params
    }

    fun post(owner: Any, eventId: String, clazz: Class<*>? = null) {
        val params = collect(owner, clazz).toMap()
        val event = TrackEvent(eventId, params)
        Log.d("Tracker", "${event.eventId} ${event.params}")
    }

    fun putReferrer(intent: Intent, owner: Any) {
        intent.putExtra(KEY_REFERRER, HashMap(collect(owner).toMap()))
    }

    fun putReferrer(postcard: Postcard, owner: Any): Postcard =
        postcard.withSerializable(KEY_REFERRER, HashMap(collect(owner).toMap()))

    /** The owner, then the owners around it, innermost first. */
    private fun chain(owner: Any): List<Any> {
        val list = ArrayList<Any>()
        when (owner) {
            is View -> {
                var v: Any? = owner
                while (v is View) {
                    list.add(v)
                    v = v.parent
                }
                activityOf(owner.context)?.let { list.add(it) }
            }
            is Fragment -> {
                var f: Fragment? = owner
                while (f != null) {
                    list.add(f)
                    f = f.parentFragment
                }
                owner.activity?.let { list.add(it) }
            }
            else -> list.add(owner)
        }
        return list
    }

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}

fun Postcard.putReferrerTrackNode(view: View?): Postcard =
    if (view == null) this else TrackNodeStore.putReferrer(this, view)
