/*
 * An entry of id, title and image, plus an int resId, all public fields with accessors that only
 * pass values through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A "same person" entry; resId is a local picture for the "more" entry. */
public class SamePersonBean implements Serializable {
    public int id;
    public String title;
    public String image;
    /**
     * resId stays 0 unless set and is independent of image, which stays null unless set.
     */
    public int resId;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
