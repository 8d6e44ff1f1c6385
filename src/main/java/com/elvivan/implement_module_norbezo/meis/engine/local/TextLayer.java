/*
 * Holds a text layer's index, text, four-value color and font, and turns them into a TextInfo
 * carrying the same values through toBean().
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TextInfo;

import java.io.Serializable;

public class TextLayer implements Cloneable, Serializable, Convertible<TextInfo> {

    private int index;
    private String text;
    private float[] textColor = new float[]{1, 1, 1, 1};
    private String font = "";

    public TextLayer(int index,String text){
        this.index = index;
        this.text = text;
    }
    public void setFont(String font) {
        this.font = font;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public float[] getTextColor() {
        return textColor;
    }

    public String getFont() {
        return font;
    }

    public void setTextColor(float[] textColor) {
        // Keeps the caller's array itself, so later changes to it show through getTextColor and
        // the next toBean.
        this.textColor = textColor;
    }

    @Override
    public TextInfo toBean() {
        TextInfo textInfo = new TextInfo(index,text);
        textInfo.setFont(getFont());
        float[] c = getTextColor();
        // A fresh array keeps the TextInfo from sharing color with this layer. The source must
        // hold at most four values; a shorter one, say two, leaves entries 2 and 3 at zero.
        float[] nc = new float[4];
        for (int i = 0 ; i<c.length;i++){
            nc[i] = c[i];
        }
        textInfo.setTextColor(nc);
        return textInfo;
    }
}
