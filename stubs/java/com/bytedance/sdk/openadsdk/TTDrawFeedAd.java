/*
 * Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls. No ad network is reachable here: every load reports that no
 * ad was filled, through the load listener's error callback.
 */
package com.bytedance.sdk.openadsdk;

/** A loaded full-screen draw feed ad. */
public interface TTDrawFeedAd extends TTFeedAd {
}
