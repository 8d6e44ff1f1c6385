/*
 * A serializable holder for an int id, a String title and tag, an int need_jump and a String
 * jump_url. The getters and setters only store and return values.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class HeadPaintBean implements Serializable {
    private int id;
    private String title;
    private String tag;
    /**
     * Stored as an int, so an unset value is 0. Nothing ties it to jump_url; both can be set
     * independently, and jump_url may be null.
     */
    private int need_jump;
    private String jump_url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public int getNeed_jump() {
        return need_jump;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setNeed_jump(int need_jump) {
        this.need_jump = need_jump;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
