package com.elvivan.module.common.bean;

import java.io.Serializable;

/** Head cut-out of a picture: its image and top-left corner in pixels. */
public class HeadBean implements Serializable {
    public String imageURL;
    public float x;
    public float y;

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
