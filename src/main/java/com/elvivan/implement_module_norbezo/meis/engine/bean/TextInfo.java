/*
 * Holds one text entry (its index, string, four-float colour and font) and builds an engine
 * TextLayer from it. copy makes a new instance with the same fields, while copyFrom overwrites
 * this instance in place and returns it for chaining.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.LocalConvertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.TextLayer;

import java.io.Serializable;

public class TextInfo implements Cloneable, Serializable, LocalConvertible<TextLayer> {

    private String text;
    private int index;
    /**
     * Default colour has all four components at 1.0.
     */
    private float[] textColor = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
    private String font = "";

    public TextInfo(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public void setTextColor(float[] textColor) {
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public float[] getTextColor() {
        return textColor;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public TextLayer toLocal() {
        TextLayer textLayer = new TextLayer(index, text);
        textLayer.setFont(getFont());
        float[] textColor = getTextColor();
        // The colour is copied into a new four-element array, so the layer never shares this
        // object's array; a shorter source leaves the rest at 0.0, so three values give a fourth
        // of 0.0.
        float[] target = new float[4];
        for (int i = 0; i < textColor.length; i++) {
            target[i] = textColor[i];
        }
        textLayer.setTextColor(target);
        return textLayer;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public TextInfo copy() {
        TextInfo copyed = new TextInfo(getIndex(), getText());
        copyed.setFont(getFont());
        // Unlike toLocal, copy and copyFrom pass the same colour array reference, so both objects
        // share it and changing its elements affects both.
        copyed.setTextColor(getTextColor());
        return copyed;
    }

    public TextInfo copyFrom(TextInfo textInfo) {
        setIndex(textInfo.getIndex());
        setText(textInfo.getText());
        setTextColor(textInfo.getTextColor());
        setFont(textInfo.getFont());
        return this;
    }

    public String getFont() {
        return font;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
