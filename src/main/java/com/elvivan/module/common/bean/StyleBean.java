/*
 * Gson model of a style option with an image, names, a category id and a tag type; isSelected
 * marks selection and tips_obj links a TipsNewBean.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StyleBean implements Serializable {
    public long id;
    @SerializedName(value = "name", alternate = {"title"})
    public String name;
    public String en_name;
    public String image;
    public int cid;
    @SerializedName(value = "tag_type", alternate = {"tag"})
    public int tag_type;
    public boolean isSelected;
    public TipsNewBean tips_obj;

    public String getImageUrl() {
        return image;
    }

}
