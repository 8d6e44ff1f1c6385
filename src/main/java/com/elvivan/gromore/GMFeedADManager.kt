/*
 * Loads a single feed ad, keeps it, and renders it on demand. loadAd stores the first returned ad
 * and reports it; showAd then attaches dislike and render callbacks and calls render. Results go
 * to FeedAdListener and dislike choices go to FeedSelectListener. bindLifecycle ties cleanup to
 * ON_DESTROY, which destroys the ad and drops both listeners. showAd works only after onFeedAdLoad
 * has stored an ad; before that it does nothing.
 */
package com.elvivan.gromore

import android.app.Activity
import android.view.View
import androidx.annotation.Px
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/**
 * 信息流广告：加载一条广告，showAd 渲染后把广告 View 交给 [FeedAdListener.onRenderSuccess]；
 * 用户点"不喜欢"时回调 [FeedSelectListener]
 */
class GMFeedADManager {
    private var feedAdListener: FeedAdListener? = null
    private var selectListener: FeedSelectListener? = null
    /**
     * Set only by a successful load and cleared by closeAd; showAd reads it.
     */
    private var nativeAd: TTFeedAd? = null

    /** 页面销毁时释放广告 */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // After this, later SDK callbacks find null listeners and their events are
                // dropped.
                closeAd()
                feedAdListener = null
                selectListener = null
            }
        })
    }

    fun setFeedAdListener(listener: FeedAdListener) {
        feedAdListener = listener
    }

    fun setSelectListener(listener: FeedSelectListener) {
        selectListener = listener
    }

    fun loadAd(activity: Activity, codeId: String, @Px adWidth: Int, @Px adHeight: Int) {
        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(adWidth, adHeight)
            .setAdCount(1)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                feedAdListener?.onError(code, message)
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                val ad = ads?.firstOrNull()
                // A null or empty result is reported as error code -1 with the message "no ad", so
                // callers handle it on the same path as SDK errors.
                if (ad == null) {
                    feedAdListener?.onError(-1, "no ad")
                    return
                }
                nativeAd = ad
                feedAdListener?.onFeedAdLoad(ad)
            }
        })
    }

    /** 渲染已加载的广告 */
    fun showAd(activity: Activity) {
        // With no stored ad, no callbacks are attached and nothing renders.
        val ad = nativeAd ?: return
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                selectListener?.onSelected(position, value, enforce)
            }

            override fun onCancel() {}
        })
        // Render failures reuse FeedAdListener.onError with the SDK's code and message.
        ad.setExpressRenderListener(object : MediationExpressRenderListener {
            override fun onRenderFail(view: View?, message: String?, code: Int) {
                feedAdListener?.onError(code, message)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                feedAdListener?.onRenderSuccess(view, width, height, isExpress)
            }

            override fun onAdClick() {}

            override fun onAdShow() {}
        })
        ad.render()
    }

    fun getNativeAd(): TTFeedAd? = nativeAd

    fun closeAd() {
        // A second call does nothing, because the field is already null.
        nativeAd?.destroy()
        nativeAd = null
    }

    interface FeedAdListener {
        fun onFeedAdLoad(feedAD: TTFeedAd)
        fun onError(code: Int, message: String?)
        fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean)
    }

    interface FeedSelectListener {
        fun onSelected(position: Int, value: String?, enforce: Boolean)
    }
}
