/*
 * Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls. No ad network is reachable here: every load reports that no
 * ad was filled, through the load listener's error callback.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

/** Entry point of the SDK. Every load answers "no ad filled" on the main thread. */
public final class TTAdSdk {
    /** Error code and message of a request that no ad filled. */
    public static final int NO_FILL_CODE = 20001;
    public static final String NO_FILL_MESSAGE = "no ad to fill";

    private static final TTAdNative NO_FILL = new TTAdNative() {
        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
            post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL_CODE, NO_FILL_MESSAGE)));
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
        }

        @Override
        public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
            post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
        }
    };

    private static final TTAdManager AD_MANAGER = (Context context) -> NO_FILL;

    /** No ad is filled here, so there is nothing to preload. */
    private static final MediationManager MEDIATION_MANAGER =
            (activity, requests, parallelNum, requestIntervalS) -> { };

    private TTAdSdk() {
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static MediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }
}
