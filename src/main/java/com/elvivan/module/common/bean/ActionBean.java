/*
 * Holds a pose's id, title, image and its MakeJsonBean of parameters, all as public fields with
 * matching accessors.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A mirror pose with its make parameters. */
public class ActionBean implements Serializable {
    public int id;
    public String title;
    public String image;
    /**
     * Serializing an ActionBean also writes this object when it is not null, so MakeJsonBean must
     * be Serializable too or writing fails.
     */
    public MakeJsonBean make_json;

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

    public MakeJsonBean getMake_json() {
        return make_json;
    }

    public void setMake_json(MakeJsonBean make_json) {
        this.make_json = make_json;
    }
}
