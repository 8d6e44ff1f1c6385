/*
 * Serializable record with an id, two names, an image, a tag, trigger words, a status, a type, a
 * creation time and three weight numbers. Every field is private and reached only through a
 * get/set pair that stores and returns the value unchanged, with no checks or defaults.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class LoraBean implements Serializable {
    /**
     * createtime is an int, so it can hold values only up to 2147483647; a larger number cannot be
     * stored in it.
     */
    private int createtime;
    private int id;
    private String image;
    private int is_recommend;
    private String lora_name;
    /**
     * lora_weigh, recommend_weigh and weigh are three separate ints; no method here derives one
     * from another.
     */
    private int lora_weigh;
    private String name;
    private int recommend_weigh;
    /**
     * status is a String, unlike is_recommend and type, so comparisons against it must use equals
     * rather than ==.
     */
    private String status;
    private String tag;
    private String triggerwords;
    private int type;
    private int weigh;

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getLora_name() {
        return lora_name;
    }

    public void setLora_name(String lora_name) {
        this.lora_name = lora_name;
    }

    public int getLora_weigh() {
        return lora_weigh;
    }

    public void setLora_weigh(int lora_weigh) {
        this.lora_weigh = lora_weigh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRecommend_weigh() {
        return recommend_weigh;
    }

    public void setRecommend_weigh(int recommend_weigh) {
        this.recommend_weigh = recommend_weigh;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTriggerwords() {
        return triggerwords;
    }

    public void setTriggerwords(String triggerwords) {
        this.triggerwords = triggerwords;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }
}
