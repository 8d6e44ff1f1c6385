/*
 * Pairs a type id with an index through chained setters; the index starts at -1 and the type id at
 * 0.
 */
package com.elvivan.implement_module_norbezo.meis.base.bean;

public class TypeIndex {
    public int getType() {
        return typeId;
    }

    public int getIndex() {
        return index;
    }

    private int typeId;
    private int index = -1;

    public TypeIndex setTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }
    public TypeIndex setIndex(int index) {
        this.index = index;
        return this;
    }
}
