/*
 * A serializable holder for three ints (frame_number, height and width), each read and written
 * through a plain getter and setter. An unset value reads back as 0.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class AidmTaskInfoBean implements Serializable {
    private int frame_number;
    private int height;
    private int width;

    public int getFrame_number() {
        return frame_number;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setFrame_number(int frame_number) {
        this.frame_number = frame_number;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
