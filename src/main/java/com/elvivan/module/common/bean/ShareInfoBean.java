/*
 * Bundles what a share sends: an image string in img, a title, body content and a url, each a
 * public String with a plain getter and setter.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** What to share (invite page). */
public class ShareInfoBean implements Serializable {
    public String img;
    public String title;
    public String content;
    /**
     * url is stored unchanged; nothing here validates or encodes it.
     */
    public String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
