/*
 * Loads a single feed ad at a caller-given pixel size, renders it, and reports the outcome to a
 * callback. loadAd sends the slot with this object as listener. onFeedAdLoad renders the first ad,
 * and the render or load result goes to the callback. After each reported outcome the callback is
 * cleared, so a fresh callback must be set before every loadAd.
 */
package com.elvivan.gromore

import android.app.Activity
import android.view.View
import androidx.annotation.Px
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class FeedAdLoader : TTAdNative.FeedAdListener {

    private var callback: FeedAdCallback? = null

    private fun renderAd(feedAD: TTFeedAd) {
        feedAD.setExpressRenderListener(object : MediationExpressRenderListener {
            override fun onAdShow() {
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                callback?.onFailed()
                // Clearing the callback makes each registration receive at most one result, even
                // if the SDK fires again.
                callback = null
            }

            override fun onAdClick() {
            }

            override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3: Boolean) {
                callback?.onAdRendered(feedAD)
                callback = null
            }
        })
        feedAD.render()
    }

    fun setOnFeedADLoadCallback(onFeedADLoadCallback: FeedAdCallback) {
        callback = onFeedADLoadCallback
    }

    /**
     * adHeight defaults to 0 and is passed to the slot unchanged; only the width is required.
     */
    fun loadAd(activity: Activity, adUnitId: String?, @Px adWidth: Int, @Px adHeight: Int = 0) {
        val slot = AdSlot.Builder()
                .setCodeId(adUnitId)
                .setImageAcceptedSize(adWidth, adHeight)
                .setAdCount(1)
                .build()

        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, this)
    }

    override fun onError(p0: Int, p1: String?) {
        callback?.onFailed()
        callback = null
    }

    override fun onFeedAdLoad(ad: MutableList<TTFeedAd>?) {
        if (ad.isNullOrEmpty()) {
            callback?.onFailed()
            callback = null
            // The early return keeps renderAd from indexing into an empty or null list.
            return
        }

        renderAd(ad[0])
    }

    interface FeedAdCallback {
        fun onFailed() {}
        fun onAdRendered(feedAD: TTFeedAd)
    }
}
