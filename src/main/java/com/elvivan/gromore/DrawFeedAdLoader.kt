/*
 * Loads a single draw-style feed ad from the ad SDK and renders it before handing it to the
 * caller. loadAd builds a full-screen slot and registers this object as the load listener.
 * onDrawFeedAdLoad passes the first ad to renderDrawAd. The render success, or any load or render
 * error, then goes to the callback. Set the callback before loadAd, because results are dropped
 * while it is null.
 */
package com.elvivan.gromore

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class DrawFeedAdLoader : TTAdNative.DrawFeedAdListener {
    private var callback: DrawFeedAdCallback? = null

    /**
     * Attach the listener before render() so that render outcomes reach the callback. Click and
     * show events are ignored.
     */
    private fun renderDrawAd(drawFeedAD: TTDrawFeedAd) {
        drawFeedAD.setExpressRenderListener(object : MediationExpressRenderListener {
            override fun onAdClick() {
                //广告被点击回调
            }

            override fun onAdShow() {
                //广告展示回调
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                callback?.onFailed()
            }

            override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3: Boolean) {
                callback?.onAdRendered(drawFeedAD)
            }

        })
        drawFeedAD.render()
    }

    fun loadAd(activity: Activity, adUnitId: String?) {
        val slot = AdSlot.Builder()
                .setCodeId(adUnitId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .setAdCount(1)
                .build()

        // This object receives onDrawFeedAdLoad or onError asynchronously.
        TTAdSdk.getAdManager().createAdNative(activity).loadDrawFeedAd(slot, this)
    }

    fun setOnGMDrawADLoadCallback(onGMDrawADLoadCallback: DrawFeedAdCallback) {
        callback = onGMDrawADLoadCallback
    }

    override fun onDrawFeedAdLoad(ld: MutableList<TTDrawFeedAd>?) {
        // A null or empty list is a failure. Otherwise only the first ad is used, matching the
        // count of 1 requested.
        if (ld.isNullOrEmpty()) {
            callback?.onFailed()
        } else {
            renderDrawAd(ld[0])
        }
    }

    override fun onError(p0: Int, p1: String?) {
        callback?.onFailed()
    }

    interface DrawFeedAdCallback {
        /**
         * onFailed has an empty default body, so implementers may skip failures, but onAdRendered
         * must be implemented.
         */
        fun onFailed() {}
        fun onAdRendered(drawFeedAD: TTDrawFeedAd)
    }
}
