package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A tip shown while a picture is made. */
public class MakeArtTipsBean implements Serializable {
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
