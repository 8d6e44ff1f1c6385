/*
 * Plain data for one frame option: four ints and three Strings, each public with accessors that
 * only read or write the field.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A picture frame ("画幅") choice. */
public class HaoFuBean implements Serializable {
    public int id;
    public String title;
    public String image;
    public String image_check;
    /**
     * width and height are ints, so compute their ratio in floating point: 9/16 in int math gives
     * 0, while 9f/16 gives 0.5625.
     */
    public int width;
    public int height;
    /**
     * weight is 0 until something sets it.
     */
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_check() {
        return image_check;
    }

    public void setImage_check(String image_check) {
        this.image_check = image_check;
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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
