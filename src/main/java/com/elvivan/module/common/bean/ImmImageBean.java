/*
 * Serializable record for one image file: a file URL, a video string, ids, style details, an
 * integral value, two tip texts and an author name, all private behind get/set pairs.
 * HomeRecycleViewBean keeps a list of these in file_array, so this class must stay Serializable
 * for that bean to serialize.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class ImmImageBean implements Serializable {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getFile_video() {
        return file_video;
    }

    public void setFile_video(String file_video) {
        this.file_video = file_video;
    }

    private String file_video;
    /**
     * id and style_id are int here, while HomeRecycleViewBean stores its own style_id as a long,
     * so copying from that bean into this one needs a cast.
     */
    private int id;
    private int style_id;
    private String style_name;
    private String style_from;
    private int integral;

    /**
     * show_tips and en_tips are independent fields; setting one never fills the other.
     */
    public String getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(String show_tips) {
        this.show_tips = show_tips;
    }

    private String show_tips;
    public String getEn_tips() {
        return en_tips;
    }

    public void setEn_tips(String en_tips) {
        this.en_tips = en_tips;
    }

    private String en_tips;

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    private String author_name;

    public void setId(int id) {
        this.id = id;
    }

    public void setStyle_id(int style_id) {
        this.style_id = style_id;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setStyle_from(String style_from) {
        this.style_from = style_from;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getId() {
        return id;
    }

    public int getStyle_id() {
        return style_id;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getStyle_from() {
        return style_from;
    }

    public int getIntegral() {
        return integral;
    }
}
