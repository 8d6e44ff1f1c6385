/*
 * Gson model of a tip, whose relation_style_id key fills the style field; it is Java-serializable.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TipsBean implements Serializable {

    public long id;
    public String name;
    public String tips_relation;
    public String en_name;
    @SerializedName("relation_style_id")
    public String style;

}
