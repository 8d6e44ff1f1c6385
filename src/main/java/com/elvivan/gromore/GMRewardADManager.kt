/*
 * Loads one rewarded video, forwards its events to RewardListener and shows it on request. On
 * load, the ad is stored and given an interaction listener that passes on show, close, video error
 * and reward-arrived events. The cached callback stores the ad again and tells the listener it is
 * ready. showRewardAd plays the stored ad once and then clears it.
 */
package com.elvivan.gromore

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 激励视频广告：视频缓存好后通知 [RewardListener]，由调用方展示；看完视频才发放奖励
 */
class GMRewardADManager {
    private var rewardListener: RewardListener? = null
    private var rewardAd: TTRewardVideoAd? = null

    fun setRewardListener(listener: RewardListener) {
        rewardListener = listener
    }

    fun loadAd(activity: Activity, codeId: String) {
        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                rewardListener?.onError(code, message)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                rewardAd = ad
                // The interaction listener is attached at load, before any show, so events from
                // the first display reach rewardListener.
                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        rewardListener?.onAdShow()
                    }

                    // Bar clicks, video completion and skips are not forwarded to RewardListener.
                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                        rewardListener?.onAdClose()
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                        rewardListener?.onVideoError()
                    }

                    // Left empty; reward results reach the caller only through onRewardArrived.
                    @Deprecated("Deprecated in SDK")
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                    }

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        // isRewardValid, rewardType and extraInfo are passed through unchanged;
                        // the caller decides whether to grant the reward.
                        rewardListener?.onRewardArrived(isRewardValid, rewardType, extraInfo)
                    }

                    override fun onSkippedVideo() {
                    }
                })
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                rewardAd = ad
                rewardListener?.onRewardVideoCached(ad)
            }
        })
    }

    /** 展示已加载的广告，一条广告只展示一次 */
    fun showRewardAd(activity: Activity) {
        rewardAd?.showRewardVideoAd(activity)
        // Cleared even when no ad was stored, so a second call without a new load does nothing.
        rewardAd = null
    }

    interface RewardListener {
        fun onAdShow()
        fun onAdClose()
        fun onVideoError()
        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?)
        fun onRewardVideoCached(ad: TTRewardVideoAd?)
        fun onError(code: Int, message: String?)
    }
}
