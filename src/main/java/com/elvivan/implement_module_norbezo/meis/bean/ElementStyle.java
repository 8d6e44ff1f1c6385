/*
 * Holds the drawable style of one element as plain mutable values for transform, transparency,
 * size, color, label, type and flags, read and written through simple getters and setters. clone
 * gives a shallow copy so one style can be duplicated and then changed on its own, and Kind lists
 * the integer codes meant for type.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import androidx.annotation.NonNull;

public class ElementStyle implements Cloneable {
    /**
     * Pivot, scale, skew and rotation take Java's default of 0, so a fresh instance has scale 0
     * rather than 1 until scaleX and scaleY are set.
     */
    float pivotX;
    float pivotY;
    float scaleX;
    float scaleY;
    float skewX;
    /**
     * Alpha and opacity both start at 1 and are stored separately; nothing in this class keeps
     * them in step.
     */
    float alpha = 1.0f;
    float rotation;
    float opacity = 1f;
    private String label;
    /**
     * Starts at -1, which matches none of the Kind codes (0, 1, 2), so an unset type can be told
     * apart from KIND_NONE.
     */
    int type = -1;
    float size = 100;
    private int flags;
    /**
     * Kept as a hex string, default black; setColor stores any string without checking its format.
     */
    String color = "#000000";
    /**
     * Object.clone copies every primitive field and shares the label and color references, which
     * is harmless because String is immutable.
     */
    @NonNull
    @Override
    protected ElementStyle clone()  {
        // 浅复制
        try {
            return (ElementStyle) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getPivotX(){
        return pivotX;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getOpacity() {
        return opacity;
    }

    public float getScaleX() {
        return scaleX;
    }


    public String getColor(){return color;}

    public void setColor(String color) {
        this.color = color;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setSkewX(float skewX) {
        this.skewX = skewX;
    }

    public int getType() {
        return type;
    }

    public float getScaleY() {
        return scaleY;
    }
    public float getRotation() {
        return rotation;
    }

    public String getLabel() {
        return label;
    }

    public float getSkewX() {
        return skewX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public float getSize() {
        return size;
    }
    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlags() {
        return flags;
    }
    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }
    public void setSize(float size) {
        this.size = size;
    }
    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * Integer codes for type; setType accepts any int, not only these.
     */
    public static class Kind{
        public static final int KIND_NONE = 0;
        public static final int KIND_IMAGE = 1;
        public static final int KIND_TEXT = 2;
    }
}
