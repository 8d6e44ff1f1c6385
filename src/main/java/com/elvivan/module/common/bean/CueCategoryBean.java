/*
 * A serializable category with an id, title, image and a list of TipsNewBean entries.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

public class CueCategoryBean implements Serializable {

    private int id;
    private String title;
    private String image;
    /**
     * Typed as List, so serializing this bean succeeds only if the stored list implementation and
     * every TipsNewBean in it are serializable.
     */
    private List<TipsNewBean> list;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<TipsNewBean> getList() {
        return list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setList(List<TipsNewBean> list) {
        this.list = list;
    }
}
