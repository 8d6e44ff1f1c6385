/*
 * Holds one content string, passed through unchanged by its getter and setter; nothing here
 * renders it.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A rich-text page (agreements). */
public class RichTextBean implements Serializable {
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
