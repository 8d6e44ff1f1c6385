/*
 * A model picture entry of id, image and title, built either empty or in one step through the
 * three-argument constructor.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A model picture for the mirror (face/hair swap) job. */
public class MirrorModelBean implements Serializable {
    public MirrorModelBean() {
    }

    /**
     * Argument order is id, image, title; swapping the two strings still compiles but stores them
     * in the wrong fields.
     */
    public MirrorModelBean(int id, String image, String title) {
        this.id = id;
        this.image = image;
        this.title = title;
    }

    public int id;
    public String image;
    public String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
