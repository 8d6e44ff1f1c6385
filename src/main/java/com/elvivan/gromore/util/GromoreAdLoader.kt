/*
 * Builds and wires Gromore ad managers for banner, feed and interstitial ads, with each call
 * creating a fresh manager. The feed path loads, calls showAd once loaded, then moves the rendered
 * native view into the caller's container; a dislike choice clears and hides that container again.
 * The interstitial path shows its ad as soon as the video is cached.
 */
package com.elvivan.gromore.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.elvivan.gromore.GMBannerADManager
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.gromore.GMInterstitialFullADManager

/**
 * 广告加载器
 */
object GromoreAdLoader {
    @JvmStatic
    fun initGromore(activity: Activity){
        val bannerADManager = GMBannerADManager()
        val ids = arrayListOf("102174631")
        bannerADManager.setBannerIds(ids)
        bannerADManager.setFeedIds(arrayListOf("102174338"))
        // The manager is a local and is not kept, so nothing here can later reach or release it.
        bannerADManager.loadBanner(activity, 2, 2)
    }

    @JvmStatic
    fun loadFeedAd(lifecycle: Lifecycle,activity: Activity,adContainerView: ViewGroup, @Px adWidth: Int,@Px adHeight:Int = 0){
        val gmFeedADManager = GMFeedADManager()
        gmFeedADManager.bindLifecycle(lifecycle)
        // Listeners are set before loadAd so callbacks from the load find them in place.
        gmFeedADManager.setFeedAdListener(object : GMFeedADManager.FeedAdListener {
            override fun onFeedAdLoad(feedAD: TTFeedAd) {
                // The ad view itself is placed into the container in onRenderSuccess, not here.
                gmFeedADManager.showAd(activity)
            }

            override fun onError(code: Int, message: String?) {
            }

            override fun onRenderSuccess(
                view: View?,
                width: Float,
                height: Float,
                isExpress: Boolean
            ) {
                val ttNativeAd = gmFeedADManager.getNativeAd()
                ttNativeAd?.let {
                    adContainerView.run {
                        // Detached first because Android throws when adding a view that still has
                        // a parent, such as one from an earlier render.
                        ttNativeAd.adView.removeFromParent()
                        // Made visible again in case an earlier dislike selection set the
                        // container to GONE.
                        adContainerView.setGone(false)
                        removeAllViews()
                        addView(ttNativeAd.adView)
                    }

                }

            }
        })
        //负责处理广告不喜欢个摁钮
        gmFeedADManager.setSelectListener(object : GMFeedADManager.FeedSelectListener {
            // Undoes what onRenderSuccess set up by emptying and hiding the container, then closes
            // the ad.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                //用户选择不喜欢原因后，移除广告展示
                adContainerView.run {
                    removeAllViews()
                    adContainerView.setGone(true)
                    //需要调动close
                    gmFeedADManager.closeAd()
                }
            }
        })

        gmFeedADManager.loadAd(
            activity,
            //广告位id
            "102174338",
            //广告宽度 单位 px
            adWidth.toInt(),
            //广告高度 单位 px
            adHeight.toInt()
        )
    }
    @JvmStatic
    fun createInterstitialAd(lifecycle: Lifecycle, activity: Activity):GMInterstitialFullADManager {
        val gmInterstitialFullADManager = GMInterstitialFullADManager()
        gmInterstitialFullADManager.bindLifecycle(lifecycle)
        gmInterstitialFullADManager.setAdListener(object :
            GMInterstitialFullADManager.InterstitialAdListener {
            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                LogUtils.e("gromoreSDK升级","插屏广告",code,message)
            }

            // The ad is shown as soon as the video is cached, with no further caller action.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                gmInterstitialFullADManager.showAd(activity)
            }
        })
        // No load is requested here, and the caller receives the configured manager.
        return gmInterstitialFullADManager
    }

}
