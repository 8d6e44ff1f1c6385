/*
 * Holds one option as a type string, a name and a selected flag, all set by the constructor and
 * each changeable afterwards through its setter, so an option can be renamed, retyped or toggled
 * in place.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

public class NamedOption {
    private String type;
    private String name;
    private boolean selected;

    public NamedOption(String type, String name, boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }
}
