/*
 * Holds only a title string, read and written through a plain getter and setter with no checks.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A sampler choice. */
public class SamlerBean implements Serializable {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
