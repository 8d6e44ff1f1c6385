/*
 * Serializable record with a position, a uniqid, an id, a check flag and a nested list of image
 * items.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description 制作页图片头像设置
 */


public class MakeHeaderImageBean implements Serializable {


    public int making_position;
    public String uniqid;
    public int id;

    public boolean ischecked = false;

    @SerializedName("pixiv_info")
    public List<MakeHeaderImageItemBean> paintimage_pixiv_info;


    public static class MakeHeaderImageItemBean implements Serializable {

        public int id;
        public String image;
        public int integral;
        public int pixiv_id;
        public int is_unlock;
        public int position;

    }
}
