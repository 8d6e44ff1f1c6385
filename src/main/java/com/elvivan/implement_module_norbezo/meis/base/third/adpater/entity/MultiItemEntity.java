/*
 * Serializable list entry that is either a data row, which carries a payload t and has isHeader
 * false, or a row built from a header flag and text, which has t null.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.adpater.entity;

import java.io.Serializable;

public abstract class MultiItemEntity<T> implements Serializable, ItemEntity {
    public String header;
    public boolean isHeader;
    public T t;

    public MultiItemEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }

    public MultiItemEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }
}
