/*
 * A category tab as an int id and a title, each a public field with a getter and setter that only
 * pass it through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A LoRA category tab. */
public class LoraCategoryBean implements Serializable {
    public int id;
    public String title;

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
}
