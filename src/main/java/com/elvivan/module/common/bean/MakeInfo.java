/*
 * Serializable holder kept in HomeRecycleViewBean.make_info, carrying a MakeJsonBean, a style
 * name, image and id, shape and position types and two tip texts, all private behind get/set
 * pairs. Serializing that bean also serializes this object and its make_json.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class MakeInfo implements Serializable {
    private MakeJsonBean make_json;
    private String style_name;

    private int pos_type;

    public int getPos_type() {
        return pos_type;
    }

    public void setPos_type(int pos_type) {
        this.pos_type = pos_type;
    }

    /**
     * shape_type, show_tips and style_id repeat names found on HomeRecycleViewBean but are
     * separate values; nothing here keeps them in step.
     */
    private int shape_type;
    private String style_image;
    private String show_tips;

    public int getShape_type() {
        return shape_type;
    }

    public void setShape_type(int shape_type) {
        this.shape_type = shape_type;
    }

    public void setShow_tips(String show_tips) {
        this.show_tips = show_tips;
    }

    public String getShow_tips() {
        return show_tips;
    }

    public long getStyle_id() {
        return style_id;
    }

    public void setStyle_id(long style_id) {
        this.style_id = style_id;
    }

    /**
     * style_id is a long, matching the type of HomeRecycleViewBean.style_id.
     */
    private long style_id;
    private String tips;

    public void setStyle_image(String style_image) {
        this.style_image = style_image;
    }

    public String getStyle_image() {
        return style_image;
    }


    public void setMake_json(MakeJsonBean make_json) {
        this.make_json = make_json;
    }

    public MakeJsonBean getMake_json() {
        return make_json;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getStyle_name() {
        return style_name;
    }


    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

}
