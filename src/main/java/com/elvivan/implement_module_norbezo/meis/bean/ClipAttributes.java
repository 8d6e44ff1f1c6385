/*
 * Plain mutable record of one clip's placement (x, y, width, height, rotation, opacity), frame
 * span, track index, z order, type code, label and lock flag, with ClipKind listing named integer
 * codes. Setters store values unchecked, so endFrame may precede startFrame and opacity may take
 * any value.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class ClipAttributes {

    private float x;
    private float y;
    private float width;
    private float height;
    private float rotation;
    /**
     * Has no initializer, so a new instance reports opacity 0, not fully opaque, until setOpacity
     * is called.
     */
    private float opacity;
    private int startFrame;
    private int endFrame;
    private int trackIndex;
    private int zOrder;
    private int type;
    private String label;
    private boolean locked;

    public void setX(float x) {
        this.x = x;
    }

    public void setEndFrame(int endFrame) {
        this.endFrame = endFrame;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    public float getX() {
        return x;
    }

    public String getLabel() {
        return label;
    }

    public int getZOrder() {
        return zOrder;
    }

    public int getType() {
        return type;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getStartFrame() {
        return startFrame;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getOpacity() {
        return opacity;
    }

    public boolean isLocked() {
        return locked;
    }

    public float getY() {
        return y;
    }

    public int getEndFrame() {
        return endFrame;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public float getWidth() {
        return width;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getHeight() {
        return height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setStartFrame(int startFrame) {
        this.startFrame = startFrame;
    }

    public float getRotation() {
        return rotation;
    }

    public void setY(float y) {
        this.y = y;
    }


    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Although ClipKind is a non-static inner class, its fields are compile-time constants, so
     * code reads them as ClipAttributes.ClipKind.VIDEO without creating any instance.
     */
    public class ClipKind {
        public static final int NONE = 0;
        public static final int VIDEO = 1;
        public static final int AUDIO = 2;
        public static final int STICKER_TEXT = 3;
        public static final int STICKER_IMAGE = 4;
        public static final int FILTER = 5;
        public static final int TRANSITION = 6;
    }
}
