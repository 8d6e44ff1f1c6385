package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The floating ball of the main screen. */
public class BallBean implements Serializable {
    public String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
