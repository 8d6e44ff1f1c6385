/*
 * Serializable record with an id, a title, a full image and a thumbnail each with its own width
 * and height, plus need_jump, jump_url and need_json. Every field is private and read or written
 * only through its get/set pair, which stores the value unchanged.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class PorcelainBean implements Serializable {
    private int id;
    private String title;
    private String thumbnail;

    /**
     * image_width and image_height go with image, while thumbnail_width and thumbnail_height go
     * with thumbnail; the two pairs are stored independently and neither is computed from the
     * other.
     */
    public int getImage_width() {
        return image_width;
    }

    public void setImage_width(int image_width) {
        this.image_width = image_width;
    }

    public int getImage_height() {
        return image_height;
    }

    public void setImage_height(int image_height) {
        this.image_height = image_height;
    }

    public int getThumbnail_width() {
        return thumbnail_width;
    }

    public void setThumbnail_width(int thumbnail_width) {
        this.thumbnail_width = thumbnail_width;
    }

    public int getThumbnail_height() {
        return thumbnail_height;
    }

    public void setThumbnail_height(int thumbnail_height) {
        this.thumbnail_height = thumbnail_height;
    }

    private int image_width;
    private int image_height;

    private int thumbnail_width;
    private int thumbnail_height;

    public int getNeed_jump() {
        return need_jump;
    }

    public void setNeed_jump(int need_jump) {
        this.need_jump = need_jump;
    }

    /**
     * need_jump is an int stored apart from jump_url; the class does not link their values.
     */
    private int need_jump;

    private String jump_url;
    /**
     * need_json is kept as a raw String; this class does no parsing of it.
     */
    private String need_json;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getNeed_json() {
        return need_json;
    }

    public void setNeed_json(String need_json) {
        this.need_json = need_json;
    }

    /**
     * image is declared last, after the accessors that use it; field position has no effect on the
     * methods.
     */
    private String image;
}
