/*
 * Plain data for one reference mode: an int id and three Strings, each public with a getter and
 * setter that do nothing else.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A ControlNet reference mode. */
public class ControlNetBean implements Serializable {
    /**
     * id is 0 when nothing assigns it, so an unset id cannot be told apart from a real 0.
     */
    public int id;
    public String title;
    public String image;
    public String introduction;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
