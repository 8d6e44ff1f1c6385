/*
 * Serializable record of a style tip with image, model and shape data, plus a selection flag and
 * two derived getters.
 */
package com.elvivan.module.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MakeArtNewStyleTipsBean implements Serializable {
    public int id;
    public String title;
    public String image;
    public String false_tips;
    public String user_name;
    public String create_image;
    public String style_image;
    public int style_cid;
    public String model_name;
    public int model_id;
    public int shape_type;

    public boolean isSelected;

    /**
     * Same rule as HomeRecycleViewBean.getUser_name: "" for null or empty, otherwise user_name
     * with exactly one leading "@".
     */
    public String getName() {
        String name = "";
        if (!TextUtils.isEmpty(user_name)) {
            if (user_name.startsWith("@")) {
                name = user_name;
            } else {
                name = "@" + user_name;
            }
        }
        return name;
    }

    /**
     * Appends the width as a query, so width 400 gives image + "?image_process=resize,w_400".
     */
    public String getResizeImageUrlWithWidth(int width) {
        return image + "?image_process=resize,w_" + width;
    }
}
