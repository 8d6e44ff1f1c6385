/*
 * Serializable list item with ids, a tag type, a weight, images, jump and video data and a size.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class QuadraticListBean implements Serializable {
    public int id;
    public int superId;
    public int tag_type;

    public int weigh;

    public long diversion_adv_id;
    public String title;
    public String image;
    public String result_image;
    public String origin_image;
    public String jump_url;
    public String video;
    public int need_jump;
    public int cid;
    public int width;
    public int height;

    /**
     * taskId starts as the string "0", not null, and isTop starts false.
     */
    public String taskId = "0";

    public boolean isTop = false;

    /**
     * Same resize rule as the other beans: width 300 gives image + "?image_process=resize,w_300".
     */
    public String getResizeImageUrlWithWidth(int width) {
        return image + "?image_process=resize,w_" + width;
    }
}
