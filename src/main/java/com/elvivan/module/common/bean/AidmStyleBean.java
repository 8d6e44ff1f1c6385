/*
 * A serializable holder for one style record: two int fields (id and tag_type) and nine String
 * fields, each with a plain getter and setter. No defaults, parsing or validation happen here. A
 * value set to null or an empty string is returned exactly as stored.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class AidmStyleBean implements Serializable {
    /**
     * Kept as a String even though its name suggests a number. Callers must parse it and handle
     * null or non-numeric text themselves.
     */
    private String cfg_scale;
    private int id;
    private String image;
    /**
     * A String, not a boolean. Any comparison depends on the exact text stored, and null is
     * possible when it is never set.
     */
    private String is_anime;
    private String name;
    private String negative_prompt;
    private String sampler;
    /**
     * Unlike most fields here, tag_type is an int, so it reads as 0 when never set rather than
     * null.
     */
    private int tag_type;
    private String title;
    private String version;
    private String video;

    public String getCfg_scale() {
        return cfg_scale;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIs_anime() {
        return is_anime;
    }

    public String getName() {
        return name;
    }

    public String getNegative_prompt() {
        return negative_prompt;
    }

    public String getSampler() {
        return sampler;
    }

    public int getTag_type() {
        return tag_type;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public String getVideo() {
        return video;
    }

    public void setCfg_scale(String cfg_scale) {
        this.cfg_scale = cfg_scale;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_anime(String is_anime) {
        this.is_anime = is_anime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNegative_prompt(String negative_prompt) {
        this.negative_prompt = negative_prompt;
    }

    public void setSampler(String sampler) {
        this.sampler = sampler;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
