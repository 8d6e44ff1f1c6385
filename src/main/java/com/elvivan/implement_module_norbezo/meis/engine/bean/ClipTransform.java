/*
 * Holds the placement and look of one clip (offsets, height, rotation, opacity, uniform and
 * per-axis scale, corner radius, color, layer, index, position and an enabled flag) through plain
 * getters and setters. copy2 builds a new instance from these values so a caller can edit the copy
 * while the original keeps its primitive fields.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import android.graphics.PointF;

public class ClipTransform extends BaseAssetInfo {
    private int left;
    private int top;
    private int height;
    private int index;
    private float radius;
    private boolean enabled;
    private float rotation;
    private float alpha;
    private float scale;
    private int color;
    /**
     * Per-axis scales start at 1, so a new instance is unscaled on both axes, while the uniform
     * scale starts at 0 until setScale2 is called.
     */
    private float scaleX = 1;
    private float scaleY = 1;
    /**
     * Stored by reference: setPosition keeps the given PointF itself, so changing that point later
     * also changes this transform.
     */
    private PointF position;
    private int layer;

    public int getLeft() {
        return this.left;
    }

    public int getLayer() {
        return layer;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public float getRotation() {
        return this.rotation;
    }

    public int getColor() {
        return color;
    }

    public void setScale2(float arg1) {
        this.scale = arg1;
    }

    public void setScaleY(float arg1) {
        this.scaleY = arg1;
    }

    public void setIndex(int arg1) {
        this.index = arg1;
    }

    public void setScaleX(float arg1) {
        this.scaleX = arg1;
    }

    public float getScale() {
        return this.scale;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPosition(PointF arg1) {
        this.position = arg1;
    }

    /**
     * Builds a fresh instance and passes every field declared in this class through its getter and
     * setter. Primitives are duplicated, but position is the same PointF object, so moving the
     * copy's point in place also moves the original's. No BaseAssetInfo setter is called here.
     */
    public ClipTransform copy2() {
        ClipTransform v0 = new ClipTransform();
        v0.setLeft(this.getLeft());
        v0.setHeight(this.getHeight());
        v0.setRotation(this.getRotation());
        v0.setRadius(this.getRadius());
        v0.setPosition(this.getPosition());
        v0.setTop(this.getTop());
        v0.setEnabled(this.isEnabled());
        v0.setAlpha(this.getAlpha());
        v0.setScale2(this.getScale());
        v0.setLayer(this.getLayer());
        v0.setScaleX(this.getScaleX());
        v0.setScaleY(this.getScaleY());
        v0.setIndex(this.getIndex2());
        v0.setColor(this.getColor());
        return v0;
    }

    public int getHeight() {
        return this.height;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void setTop(int arg1) {
        this.top = arg1;
    }

    public void setRotation(float arg1) {
        this.rotation = arg1;
    }

    public int getTop() {
        return this.top;
    }

    public void setAlpha(float arg1) {
        this.alpha = arg1;
    }

    public void setHeight(int arg1) {
        this.height = arg1;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public void setRadius(float arg1) {
        this.radius = arg1;
    }

    public float getRadius() {
        return this.radius;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public PointF getPosition() {
        return this.position;
    }

    public void setLeft(int arg1) {
        this.left = arg1;
    }

    public void setEnabled(boolean arg1) {
        this.enabled = arg1;
    }

    public int getIndex2() {
        return this.index;
    }

    /**
     * Integer kind codes from NONE = 0 up to KIND_6, which is computed as 5 + 1 = 6. Kind is a
     * non-static inner class, so creating one needs an enclosing ClipTransform, but its constants
     * can be read without any instance.
     */
    public class Kind {
        public static final int KIND_1 = 1;
        public static final int KIND_2 = 2;
        public static final int KIND_3 = 3;
        public static final int KIND_4 = 4;
        public static final int KIND_5 = 5;
        public static final int KIND_6 = KIND_5 + 1;
        public static final int NONE = 0;

        public Kind() {
        }
    }
}
