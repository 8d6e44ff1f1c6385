/*
 * Holds one image URL string, kept in a public field that a plain getter and setter read and write
 * directly.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** Body cut-out of a picture. */
public class BodyBean implements Serializable {
    public String imageURL;

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
