/*
 * Serializable data holder for one display entry: an int id, an int state and a name in two forms,
 * each read and written through plain accessors that do no checking.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape, and
 * adding, renaming or retyping a field breaks reading older serialized copies.
 */
public class DisplayInfo implements Serializable {
    private String displayName;
    private String displayNameZhCn;

    private int id;
    private int displayState;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public int getDisplayState() {
        return displayState;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }
}
