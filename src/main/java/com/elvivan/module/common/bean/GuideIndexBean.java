/*
 * Two public fields and no accessors. The class does not implement Serializable.
 */
package com.elvivan.module.common.bean;

public class GuideIndexBean {

    public int center_image_id;
    public String btn_text;

}
