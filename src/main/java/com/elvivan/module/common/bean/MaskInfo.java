package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A mask picture of a template. */
public class MaskInfo implements Serializable {
    public String mask;

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }
}
