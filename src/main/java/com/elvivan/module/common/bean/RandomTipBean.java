/*
 * Tip record; the JSON key false_tips fills tip, next to shape_type and model_id.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

public class RandomTipBean {
    public int id;
    @SerializedName("false_tips")
    public String tip;

    public int shape_type;

    public int model_id;
}
