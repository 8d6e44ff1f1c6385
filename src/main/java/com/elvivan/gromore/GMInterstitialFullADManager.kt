/*
 * Loads one full-screen video ad and shows it when the caller asks. loadAd keeps the ad from both
 * the load callback and the cached callback, but it tells InterstitialAdListener only once the
 * video is cached. showAd plays the stored ad and clears it, so each load shows at most once.
 * bindLifecycle drops the ad and the listener on ON_DESTROY.
 */
package com.elvivan.gromore

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 插全屏广告：加载完成（视频缓存好）后通知 [InterstitialAdListener]，由调用方决定何时展示
 */
class GMInterstitialFullADManager {
    private var adListener: InterstitialAdListener? = null
    private var fullScreenAd: TTFullScreenVideoAd? = null

    /** 页面销毁时释放广告 */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                fullScreenAd = null
                adListener = null
            }
        })
    }

    fun setAdListener(listener: InterstitialAdListener) {
        adListener = listener
    }

    fun loadAd(activity: Activity, codeId: String) {
        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                adListener?.onError(code, message)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                // The ad is stored already at load, so a showAd call before the cached callback
                // still calls show on it.
                fullScreenAd = ad
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                fullScreenAd = ad
                adListener?.onFullScreenVideoCached(ad)
            }
        })
    }

    /** 展示已加载的广告，一条广告只展示一次 */
    fun showAd(activity: Activity) {
        fullScreenAd?.showFullScreenVideoAd(activity)
        // Cleared even when nothing was stored, so a second call without a new load does nothing.
        fullScreenAd = null
    }

    interface InterstitialAdListener {
        /**
         * The empty default body lets a listener implement only the cached callback.
         */
        fun onError(code: Int, message: String?) {}
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?)
    }
}
