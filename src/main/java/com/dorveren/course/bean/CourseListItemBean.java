/*
 * Carries one course list entry. Gson fills each annotated field from the JSON key in its
 * @SerializedName, so the Java names differ from the keys; for example, title is read from name
 * and type from is_free.
 */
package com.dorveren.course.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseListItemBean implements Serializable {
    public int id;
    @SerializedName("name")
    public String title;
    @SerializedName("image")
    public String cover_image;
    @SerializedName("people_num")
    public int num;
    @SerializedName("price")
    public String money;
    @SerializedName("is_free")
    public int type;
    @SerializedName("label")
    public List<String> desc;
}
