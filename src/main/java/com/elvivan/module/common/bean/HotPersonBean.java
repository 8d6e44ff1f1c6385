/*
 * Plain data for one character entry: two int fields and four Strings, each public with a getter
 * and setter that only pass the value through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A character (LoRA) to draw the same person. */
public class HotPersonBean implements Serializable {
    public int id;
    public String title;
    /**
     * cid is held as a String, unlike the int id, so it keeps any leading zeros or non-digit
     * characters exactly as received.
     */
    public String cid;
    public String content;
    public String image;
    public int weight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
