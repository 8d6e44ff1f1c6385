/*
 * Serializable record of a cid, a style_id and an openImagePop number, each private with a plain
 * get/set pair.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class NeedJsonBean implements Serializable {
    private int cid;
    private int style_id;

    /**
     * openImagePop is an int, not a boolean, so callers compare it against numbers.
     */
    private int openImagePop;

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setStyle_id(int style_id) {
        this.style_id = style_id;
    }

    public int getCid() {
        return cid;
    }

    public int getStyle_id() {
        return style_id;
    }

    public int getOpenImagePop() {
        return openImagePop;
    }

    public void setOpenImagePop(int openImagePop) {
        this.openImagePop = openImagePop;
    }
}
