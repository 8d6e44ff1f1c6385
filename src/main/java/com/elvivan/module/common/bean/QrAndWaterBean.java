/*
 * Record with an integral value and three image strings; the JSON keys qrcode and watermark fill
 * qrcodeUrl and waterUrl.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

public class QrAndWaterBean {
    public int integral;

    @SerializedName("qrcode")
    public String qrcodeUrl;

    @SerializedName("watermark")
    public String waterUrl;

    public String qrcode_image;
}
