/*
 * Four public strings with pass-through accessors, each null until set; nothing here checks that
 * video or jump_url hold a usable address. Accessor names keep the fields' snake_case spelling, so
 * jump_url is read through getJump_url.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** What a new version shows after the update. */
public class UpdateSuccessBean implements Serializable {
    public String title;
    public String content;
    public String video;
    public String jump_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
