/*
 * One result as an image string with int width and height; the aspect in floating point is height
 * / (float) width, so width 1024 and height 1536 give 1.5.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** One Midjourney result picture. */
public class ResultMjBean implements Serializable {
    public String image;
    public int width;
    public int height;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
