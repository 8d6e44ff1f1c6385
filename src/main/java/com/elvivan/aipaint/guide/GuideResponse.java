/*
 * Serializable holder for a guide response: an int code and a list of GuideIndicatorItem entries,
 * both plain get/set fields with no checks, so data may be null.
 */
package com.elvivan.aipaint.guide;

import guide.GuideIndicatorItem;

import java.io.Serializable;
import java.util.ArrayList;

public class GuideResponse implements Serializable {


    private int code;
    private ArrayList<GuideIndicatorItem> data;

    public int getCode() {
        return code;
    }

    public ArrayList<GuideIndicatorItem> getData() {
        return data;
    }

    public void setData(ArrayList<GuideIndicatorItem> data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
