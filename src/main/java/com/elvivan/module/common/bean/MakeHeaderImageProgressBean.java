/*
 * Progress record with a status, a message and a progress number; the JSON key image_path fills
 * the image field.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakeHeaderImageProgressBean implements Serializable {

    public int status;
    public String msg;
    public int progress;

    @SerializedName("image_path")
    public String image;
}
