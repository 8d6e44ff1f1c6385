/*
 * Holds banner and feed code ids and asks the mediation manager to preload them in one call. The
 * setters replace the id lists. loadBanner builds one shared slot sized to the screen width and
 * skips any empty list.
 */
package com.elvivan.gromore

import android.app.Activity
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationPreloadRequestInfo

/**
 * 预加载 banner 与信息流广告位，后续同一广告位的请求可直接使用缓存
 */
class GMBannerADManager {
    private var bannerIds: List<String> = emptyList()
    private var feedIds: List<String> = emptyList()

    fun setBannerIds(ids: List<String>) {
        bannerIds = ids
    }

    fun setFeedIds(ids: List<String>) {
        feedIds = ids
    }

    /**
     * @param parallelNum 同时发起的请求数
     * @param requestIntervalS 每批请求的间隔（秒）
     */
    fun loadBanner(activity: Activity, parallelNum: Int, requestIntervalS: Int) {
        val slot = AdSlot.Builder()
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), 0)
            .build()
        val requests = ArrayList<MediationPreloadRequestInfo>()
        if (bannerIds.isNotEmpty()) requests.add(MediationPreloadRequestInfo(AdSlot.TYPE_BANNER, slot, bannerIds))
        if (feedIds.isNotEmpty()) requests.add(MediationPreloadRequestInfo(AdSlot.TYPE_FEED, slot, feedIds))
        // With both lists empty, the request list is empty but is still passed to requestPreload
        // along with the parallel count and the interval.
        TTAdSdk.getMediationManager().requestPreload(activity, requests, parallelNum, requestIntervalS)
    }
}
