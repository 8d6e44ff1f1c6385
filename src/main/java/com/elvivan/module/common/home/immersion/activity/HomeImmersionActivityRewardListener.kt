/*
 * Handles reward video ad callbacks for a HomeImmersionActivity: a cached video is shown at once,
 * showing it or any load failure hides the loading indicator, and failures toast a retry message.
 * The reward result is kept on the activity and decides on close whether event 22 is sent or the
 * user is told to watch the full video.
 */
package com.elvivan.module.common.home.immersion.activity

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.elvivan.gromore.GMRewardADManager
import event.EventMessage

internal class HomeImmersionActivityRewardListener(
    private val activity: HomeImmersionActivity,
    private val manager: GMRewardADManager,
) : GMRewardADManager.RewardListener {

    override fun onAdShow() {
        activity.hideLoading()
    }

    override fun onAdClose() {
        // Unlock only when the reward was granted for the watched video
        if (activity.mRewardArrived) {
            activity.mBinding.viewPager.postDelayed({
                activity.sendEvent(EventMessage(22))
            }, 200L)
        } else {
            ToastUtils.showLong("完整视频看完才能解锁哦~")
        }
    }

    override fun onVideoError() {
        activity.hideLoading()
        ToastUtils.showLong("视频加载失败，请稍后重试！")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        // Overwritten on each arrival, and read later by onAdClose.
        activity.mRewardArrived = isRewardValid
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        manager.showRewardAd(activity)
    }

    override fun onError(code: Int, message: String?) {
        activity.hideLoading()
        ToastUtils.showLong("视频加载失败，请稍后重试！")
    }
}
