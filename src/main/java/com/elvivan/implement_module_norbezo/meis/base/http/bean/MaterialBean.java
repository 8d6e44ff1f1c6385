/*
 * Serializable data holder for one material record, exposed through plain getters and setters. No
 * setter checks its argument, so any value, including a null name or a negative number, is stored
 * as given.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

import java.io.Serializable;

public class MaterialBean implements Serializable {
    /**
     * Every int field stays 0 until its setter runs, so a stored zero cannot be told apart from a
     * value never filled in.
     */
    private int category;
    private String displayName;
    /**
     * Kept apart from displayName: neither getter falls back to the other when one is null, so
     * each caller picks which to show and must handle null itself.
     */
    private String displayNameZhCn;
    private int id;
    private int materialType;
    private int type;

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public int getMaterialType() {
        return materialType;
    }

    public int getType() {
        return type;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public int getCategory() {
        return category;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
