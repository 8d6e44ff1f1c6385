/*
 * Plain data for one shortcut: an int id and four Strings, each public with a getter and setter
 * that only pass the value through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A launcher shortcut from /index/Member/updateShortcuts; imageDesPath is where its icon was saved. */
public class ShortCutInfoBean implements Serializable {
    public int id;
    public String content;
    /**
     * image_text and imageDesPath are separate; neither is derived from the other here.
     */
    public String image_text;
    public String link;
    /**
     * imageDesPath stays null until something assigns it, so null means no saved icon path is
     * recorded yet.
     */
    public String imageDesPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageDesPath() {
        return imageDesPath;
    }

    public void setImageDesPath(String imageDesPath) {
        this.imageDesPath = imageDesPath;
    }
}
