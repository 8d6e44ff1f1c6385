package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A picture shown in turn while a picture is made. */
public class LoopImageBean implements Serializable {
    public String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
