/*
 * Serializable group holding a porcelain_type and a list of PorcelainBean items; as a
 * MultiItemEntity it reports a view type that a multi-type list adapter uses to pick a layout.
 */
package com.elvivan.module.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @description 瓷器分类bean类
 */
public class PorcelainNewBean implements Serializable , MultiItemEntity {
    private int porcelain_type;
    private List<PorcelainBean> data;

    /**
     * Returns 2 only when porcelain_type is 2 and 1 in every other case, so 1, 0 or 3 all map to
     * 1.
     */
    @Override
    public int getItemType() {
        if(porcelain_type == 1){
            return 1;
        }
        if(porcelain_type == 2){
            return 2;
        }
        return 1;
    }

    public int getPorcelain_type() {
        return porcelain_type;
    }

    public void setPorcelain_type(int porcelain_type) {
        this.porcelain_type = porcelain_type;
    }

    public List<PorcelainBean> getData() {
        return data;
    }

    public void setData(List<PorcelainBean> data) {
        this.data = data;
    }
}
