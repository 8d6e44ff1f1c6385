/*
 * A serializable record of one display option: an id, a state value, and a display name in two
 * forms. It has only getters and setters, and no field is checked or derived from another.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

import java.io.Serializable;

public class DisplayOption implements Serializable {

    private String displayName;
    /**
     * This is stored separately from displayName; nothing in this class chooses between the two.
     */
    private String displayNameZhCn;
    private int displayState;
    private int id;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDisplayState() {
        return displayState;
    }

    public int getId() {
        return id;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }
}
