/*
 * Describes an overlay entry with text, image path, text color, font name, icon and name, on top
 * of BaseOverlay. Its constructors pass their arguments to the matching BaseOverlay constructors.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.drawable.Drawable;

public class OverlayItem extends BaseOverlay {
    public String text;
    public String imagePath;
    public int textColor;
    public String fontName;
    public Drawable icon;
    public String name;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Returns this class's name field, which none of these constructors sets.
     */
    public String getDisplayName() {
        return this.name;
    }

    public OverlayItem() {
    }

    public OverlayItem(String text) {
        super(text);
    }

    public OverlayItem(String text, String imagePath, int textColor, int layer) {
        super(text, imagePath, textColor, layer);
    }

    public OverlayItem(String text, String imagePath, int textColor, int textSize, int layer, String fontName) {
        super(text, imagePath, textColor, textSize, layer, fontName);
    }
}
