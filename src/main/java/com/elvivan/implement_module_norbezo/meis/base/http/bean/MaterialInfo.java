/*
 * A serializable record describing one material: id, type, materialType, category and two display
 * names. It only stores and returns what the setters supply, with no checks or conversions.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

import java.io.Serializable;

public class MaterialInfo implements Serializable {

    /**
     * type and materialType are independent ints; nothing here links one to the other.
     */
    private int type;
    private int materialType;
    private String displayName;
    private String displayNameZhCn;
    private int id;
    /**
     * Like the other int fields, this reads 0 until it is set.
     */
    private int category;

    public void setType(int type) {
        this.type = type;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public int getCategory() {
        return category;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public int getId() {
        return id;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
