/*
 * Serializable wrapper for a list of HomeRecycleViewBean items and a repick flag.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

public class PaintTagBean implements Serializable {
    private List<HomeRecycleViewBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<HomeRecycleViewBean> getData() {
        return data;
    }

    public void setData(List<HomeRecycleViewBean> data) {
        this.data = data;
    }

    public boolean isRepick() {
        return repick;
    }

    public void setRepick(boolean repick) {
        this.repick = repick;
    }

    private boolean repick;

}
