/*
 * Holds a course entry as four public Strings that start as null, with getters that return them
 * unchanged.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A course entry. */
public class SchoolBean implements Serializable {
    public String title;
    public String sub_title;
    public String image;
    /**
     * jump_url is kept as raw text; nothing here checks that it is a well-formed address.
     */
    public String jump_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getJump_url() {
        return jump_url;
    }
}
