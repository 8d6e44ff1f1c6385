/*
 * Holds an indexed text item with a color array and a font name, and converts it to LocalText
 * through toLocal. copy and copyFrom reuse the source's color array, while toLocal gives the
 * LocalText its own array.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.LocalConvertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalText;

import java.io.Serializable;

public class TextElement implements Cloneable, Serializable,
        LocalConvertible<LocalText> {


    private int index;

    private String text;

    private float[] textColor;

    private String font;


    public TextElement(int index, String text) {
        // All four color components start at 1.0, and font starts as an empty string rather than
        // null.
        this.textColor = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
        this.font = "";
        this.index = index;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float[] getTextColor() {
        return this.textColor;
    }

    @Override
    public LocalText toLocal() {
        LocalText localText = new LocalText(this.index, this.text);
        localText.setFont(getFont());
        float[] color = getTextColor();
        // The copy always has four slots. A shorter color such as {0.5, 0.2, 0.1} becomes {0.5,
        // 0.2, 0.1, 0}, while a longer array makes the loop index past 3 and throw.
        float[] copy = new float[4];
        for (int i = 0; i < color.length; i++) {
            copy[i] = color[i];
        }
        localText.setTextColor(copy);
        return localText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Returns this so calls can be chained. The color array is shared by reference with the
     * source, unlike in toLocal.
     */
    public TextElement copyFrom(TextElement textElement) {
        setIndex(textElement.getIndex());
        setText(textElement.getText());
        setTextColor(textElement.getTextColor());
        setFont(textElement.getFont());
        return this;
    }

    public TextElement copy() {
        TextElement textElement = new TextElement(getIndex(), getText());
        textElement.setFont(getFont());
        textElement.setTextColor(getTextColor());
        return textElement;
    }

    public String getFont() {
        return this.font;
    }

    public void setFont(String font) {
        this.font = font;
    }


    public void setTextColor(float[] textColor) {
        this.textColor = textColor;
    }
}
