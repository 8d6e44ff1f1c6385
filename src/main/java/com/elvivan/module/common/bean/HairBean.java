/*
 * Plain data for a placed cut-out: an image string and a float rectangle, each value public with a
 * getter and setter that only pass it through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** Hair cut-out of a picture: its image and top-left corner and size in pixels. */
public class HairBean implements Serializable {
    public String imageURL;
    /**
     * The right edge is x + width and the bottom edge is y + height; for example x=10 and width=50
     * put the right edge at 60.
     */
    public float x;
    public float y;
    public float width;
    public float height;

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

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
