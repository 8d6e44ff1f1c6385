/*
 * Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls. No ad network is reachable here: every load reports that no
 * ad was filled, through the load listener's error callback.
 */
package com.bytedance.sdk.openadsdk;

/** The "not interested" choice a user makes on an ad. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
