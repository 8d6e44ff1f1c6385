/*
 * A mutable bean with a plain getter and setter per field and no checks. Unset strings stay null,
 * shareType stays 0 and timeline stays false until a setter runs.
 */
package wechat;

import illi.ShareInfo;

/**
 * @desc 微信分享参数：网页链接、标题、描述与缩略图；timeline 为 true 时分享到朋友圈，否则分享给好友
 */
public class WxShareInfo implements ShareInfo {
    private String appId;
    private int shareType;
    private String title;
    private String description;
    private String webpageUrl;
    /**
     * The setter keeps the caller's array itself, and the getter returns that same array. Changes
     * made to it after setting show up here.
     */
    private byte[] thumbData;
    private boolean timeline;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }

    public int getShareType() { return shareType; }
    public void setShareType(int shareType) { this.shareType = shareType; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getWebpageUrl() { return webpageUrl; }
    public void setWebpageUrl(String webpageUrl) { this.webpageUrl = webpageUrl; }

    public byte[] getThumbData() { return thumbData; }
    public void setThumbData(byte[] thumbData) { this.thumbData = thumbData; }

    /**
     * True shares to the Moments timeline; false sends to a friend.
     */
    public boolean isTimeline() { return timeline; }
    public void setTimeline(boolean timeline) { this.timeline = timeline; }
}
