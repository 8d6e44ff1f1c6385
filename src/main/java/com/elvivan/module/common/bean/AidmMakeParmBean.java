/*
 * A serializable data holder with two int fields and eleven String fields, each read and written
 * only through its own getter and setter. Nothing is checked, converted or derived, so whatever a
 * setter receives, null included, comes back unchanged from the matching getter.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field makes copies serialized before the change fail to deserialize.
 */
public class AidmMakeParmBean implements Serializable {
    /**
     * Only frame_number and id are primitives, so an unset value reads back as 0. Every String
     * field starts as null.
     */
    private int frame_number;
    private int id;
    private String image;
    private String integral;
    private String max_second;
    /**
     * seed_max, seed_min, max_second and short_edge are stored as text. Any numeric use needs
     * parsing by the caller, and nothing here checks that seed_min is at most seed_max.
     */
    private String seed_max;
    private String seed_min;
    private String short_edge;
    private String tag;
    private String tag_background;
    private String title;
    private String unit;
    private String video;

    public int getFrame_number() {
        return frame_number;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntegral() {
        return integral;
    }

    public String getMax_second() {
        return max_second;
    }

    public String getSeed_max() {
        return seed_max;
    }

    public String getSeed_min() {
        return seed_min;
    }

    public String getShort_edge() {
        return short_edge;
    }

    public String getTag() {
        return tag;
    }

    public String getTag_background() {
        return tag_background;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideo() {
        return video;
    }

    public void setFrame_number(int frame_number) {
        this.frame_number = frame_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setMax_second(String max_second) {
        this.max_second = max_second;
    }

    public void setSeed_max(String seed_max) {
        this.seed_max = seed_max;
    }

    public void setSeed_min(String seed_min) {
        this.seed_min = seed_min;
    }

    public void setShort_edge(String short_edge) {
        this.short_edge = short_edge;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag_background(String tag_background) {
        this.tag_background = tag_background;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
