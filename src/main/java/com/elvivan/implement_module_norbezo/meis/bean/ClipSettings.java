/*
 * Holds text styling values (font name and size, a bold flag, and text and outline colours stored
 * as long) and can produce a copy of itself.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import androidx.annotation.NonNull;

public class ClipSettings implements Cloneable {
    private String fontName;
    private int fontSize;
    private boolean bold;
    private long textColor;
    private long outlineColor;

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontName() {
        return fontName;
    }

    public boolean isBold() {
        return bold;
    }

    public void setOutlineColor(long outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public long getTextColor() {
        return textColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setTextColor(long textColor) {
        this.textColor = textColor;
    }

    public long getOutlineColor() {
        return outlineColor;
    }

    /**
     * super.clone makes a field-by-field copy. Every field is a primitive or an immutable String,
     * so the copy shares nothing mutable with the source. Because the class implements Cloneable,
     * the catch branch is not reached in practice.
     */
    @NonNull
    @Override
    protected ClipSettings clone() {
        try {
            return (ClipSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
