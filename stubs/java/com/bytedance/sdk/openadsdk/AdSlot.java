/*
 * Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls. No ad network is reachable here: every load reports that no
 * ad was filled, through the load listener's error callback.
 */
package com.bytedance.sdk.openadsdk;

/** What an ad request asks for: the ad unit id, the accepted size and how many ads. */
public class AdSlot {
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_FEED = 5;

    private String codeId;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private int adCount = 1;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int count) { slot.adCount = count; return this; }

        public AdSlot build() { return slot; }
    }
}
