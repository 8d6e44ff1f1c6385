/*
 * Config record read through Gson; the JSON key description fills desc through @SerializedName, so
 * a key named desc would be ignored.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

public class MainPageConfigBean {

    public int goods_id;

    public int status;

    public String image;

    @SerializedName("description")
    public String desc;

    public String title;
}
