/*
 * Banner record in which the JSON key image fills imageUrl, next to jump, title and video data.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

public class QuadraticBannerBean {
    @SerializedName("image")
    public String imageUrl;
    public long diversion_adv_id;
    public int need_jump;
    public String title;
    public String jump_url;
    public String video;
}
