/*
 * Plain data of five Strings, filled either field by field after the empty constructor or all at
 * once by the five-argument one; getters and setters only pass values through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The push/deep-link parameters SchemeProcessActivity hands to MainActivity. */
public class SchemeInfoBean implements Serializable {
    public SchemeInfoBean() {
    }

    /**
     * Every argument is a String, so the compiler cannot catch a swapped order; the order is
     * channel, type, value, extra param, extra param 1, matching the fields.
     */
    public SchemeInfoBean(String pushChannel, String pushType, String pushValue, String pushExtraParam, String pushExtraParam1) {
        this.pushChannel = pushChannel;
        this.pushType = pushType;
        this.pushValue = pushValue;
        this.pushExtraParam = pushExtraParam;
        this.pushExtraParam1 = pushExtraParam1;
    }

    public String pushChannel;
    public String pushType;
    public String pushValue;
    public String pushExtraParam;
    /**
     * pushExtraParam1 is a second extra slot beside pushExtraParam; either stays null unless
     * given, so readers should check both for null.
     */
    public String pushExtraParam1;

    public String getPushChannel() {
        return pushChannel;
    }

    public void setPushChannel(String pushChannel) {
        this.pushChannel = pushChannel;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushValue() {
        return pushValue;
    }

    public void setPushValue(String pushValue) {
        this.pushValue = pushValue;
    }

    public String getPushExtraParam() {
        return pushExtraParam;
    }

    public void setPushExtraParam(String pushExtraParam) {
        this.pushExtraParam = pushExtraParam;
    }

    public String getPushExtraParam1() {
        return pushExtraParam1;
    }

    public void setPushExtraParam1(String pushExtraParam1) {
        this.pushExtraParam1 = pushExtraParam1;
    }
}
