/*
 * A style as an int id, a name and an image string; unlike MjStyleBean, which uses title, its
 * label field is name.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The style of a make job. */
public class StyleInfo implements Serializable {
    public int id;
    public String name;
    public String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
