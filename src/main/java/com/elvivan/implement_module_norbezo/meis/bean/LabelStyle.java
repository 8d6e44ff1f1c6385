/*
 * Small copyable style holder with three fields (caption text, a visibility flag and a color
 * string), with getters and setters and a clone that copies all three.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class LabelStyle {
    private String caption;
    private boolean visible;
    private String color  = "#ccffffff";

    @Override
    public LabelStyle clone() {
        LabelStyle label = new LabelStyle();
        label.setCaption(getCaption());
        label.setColor(getColor());
        label.setVisible(getVisible());
        return label;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCaption() {
        return caption;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getColor() {
        return color;
    }
}
