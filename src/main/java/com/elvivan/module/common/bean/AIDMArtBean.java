/*
 * Holds a sample's title and image for Serializable transfer; the fields are public and also
 * reachable through plain getters and setters.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A hot AI cartoon-video sample. */
public class AIDMArtBean implements Serializable {
    public String title;
    public String image;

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
}
