/*
 * Serializable adapter item that is either a header row with a title string or a data row with a
 * payload t; each constructor sets isHeader to match.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.adpater.entity;

import java.io.Serializable;

public abstract class AdapterEntity<T> implements Serializable {

    public boolean isHeader;
    public String header;
    public T t;

    public AdapterEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        t = null;
    }

    public AdapterEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
