/*
 * Holds one prompt entry in six public fields. Each field has a plain getter and setter that add
 * no checks or conversion, so writing a field directly and calling its setter have the same
 * effect. Because it is Serializable, it can be put whole into a Bundle or Intent extra.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A prompt word. */
public class TipsNewBean implements Serializable {
    public int id;
    public String title;
    public int weight;
    public String image;
    public int cid;
    public int group;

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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
