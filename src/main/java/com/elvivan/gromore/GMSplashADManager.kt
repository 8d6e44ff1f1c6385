/*
 * Loads a splash ad sized to the screen minus a bottom strip and relays every load, render, show,
 * click and close event to SplashAdListener. The ad is stored on load success and again on render
 * success. On render success, the show, click and close listener is attached before the caller
 * hears of the render. bind ties destroy to ON_DESTROY, which destroys the ad's mediation manager
 * and drops the ad and the listener.
 */
package com.elvivan.gromore

import android.app.Activity
import androidx.annotation.Px
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 开屏广告：加载、渲染并把开屏广告的各个回调交给 [SplashAdListener]
 */
class GMSplashADManager {
    private var listener: SplashAdListener? = null
    private var splashAd: CSJSplashAd? = null

    /** 页面销毁时释放广告 */
    fun bind(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroy()
        })
    }

    fun setListener(listener: SplashAdListener) {
        this.listener = listener
    }

    fun getSplashAd(): CSJSplashAd? = splashAd

    /**
     * @param bottomHeight 底部 logo 区域高度，广告占用其余的屏幕
     */
    fun loadAd(activity: Activity, codeId: String, @Px bottomHeight: Int) {
        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - bottomHeight)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                splashAd = ad
                listener?.onSplashLoadSuccess(ad)
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                listener?.onSplashLoadFail(error)
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                splashAd = ad
                // Attached before onSplashRenderSuccess is forwarded, so a caller that shows the
                // ad from that callback already has these events wired.
                ad?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd?) {
                        listener?.onSplashAdShow(ad)
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd?) {
                        listener?.onSplashAdClick(ad)
                    }

                    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                        listener?.onSplashAdClose(ad, closeType)
                    }
                })
                listener?.onSplashRenderSuccess(ad)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                listener?.onSplashRenderFail(ad, error)
            }
        }, LOAD_TIMEOUT)
    }

    private fun destroy() {
        // The null-checked calls make this a no-op when no ad was loaded. Clearing the listener
        // stops further events from reaching the caller.
        splashAd?.mediationManager?.destroy()
        splashAd = null
        listener = null
    }

    interface SplashAdListener {
        fun onSplashLoadSuccess(ad: CSJSplashAd?)
        fun onSplashLoadFail(error: CSJAdError?)
        fun onSplashRenderSuccess(ad: CSJSplashAd?)
        fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?)
        fun onSplashAdShow(ad: CSJSplashAd?)
        fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int)
        fun onSplashAdClick(ad: CSJSplashAd?)
    }

    companion object {
        /**
         * Passed to loadSplashAd as its timeout argument.
         */
        private const val LOAD_TIMEOUT = 3500
    }
}
