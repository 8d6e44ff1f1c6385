/*
 * Holds payment request fields as strings. The JSON key package lands in wxPackage because package
 * is a reserved word in Java.
 */
package com.dorveren.course.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WechatPayBean implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    @SerializedName("package")
    public String wxPackage;
    public String sign;
}
