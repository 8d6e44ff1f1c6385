/*
 * A serializable holder with only public fields and no accessors. Code reads and writes them
 * directly.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class ArtProgressBean implements Serializable {
    public int estimated_time;
    public String image;
    public String msg;
    public int progress;
    public int status;
    public String style;
    public String tips;
}
