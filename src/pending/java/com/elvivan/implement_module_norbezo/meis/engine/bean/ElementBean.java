/*
 * Describes one timeline element: its track and layer, a start and end frame, placement given by
 * scale, rotation, position and per-axis scale, plus visibility, alpha, speed and blend mode. copy
 * builds a new instance and passes each of these fields through its setter. The result is a
 * duplicate whose primitive fields can be changed without touching the source.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import android.graphics.PointF;

public class ElementBean extends BaseElement{

    private int itemType;

    private int trackIndex;
    /**
     * 开始时间，以帧为单位
     */
    private int startFrame;
    /**
     * 结束时间，单位为帧
     */
    private int endFrame;
    /**
     * 裸尺寸下的 缩放比例
     */
    private float scale;
    /**
     * 裸尺寸下的旋转angle
     */
    private float rotation;

    /**
     * A mutable PointF held by reference. copy hands the same object to the new element, so
     * changing one element's position in place also changes the other's.
     */
    private PointF position;

    private int layerIndex;

    private boolean visible;

    private float alpha;

    private float speed;

    private int blendMode;

    //x和y的翻转
    private float scaleX = 1.F;
    private float scaleY = 1.F;



    /**
     * Leaves Java defaults: visible is false, alpha, speed and scale are 0, and position is null,
     * while scaleX and scaleY keep their initial 1. A bare instance therefore has visible false
     * and alpha 0 until they are set.
     */
    public ElementBean() {

    }



    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    /**
     * Only fields declared in this class are transferred, so a field added here must also be added
     * to copy. Nothing inherited from BaseElement is set on the result.
     */
    public ElementBean copy() {
        ElementBean element = new ElementBean();
        element.setItemType(getItemType());
        element.setTrackIndex(getTrackIndex());
        element.setScale(getScale());
        element.setRotation(getRotation());
        element.setPosition(getPosition());
        element.setLayerIndex(getLayerIndex());
        element.setVisible(isVisible());
        element.setAlpha(getAlpha());
        element.setSpeed(getSpeed());
        element.setStartFrame(getStartFrame());
        element.setScaleX(getScaleX());
        element.setScaleY(getScaleY());
        element.setEndFrame(getEndFrame());
        element.setBlendMode(getBlendMode());

        return element;
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public int getStartFrame() {
        return startFrame;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public PointF getPosition() {
        return position;
    }

    public void setEndFrame(int endFrame) {
        this.endFrame = endFrame;
    }

    public int getBlendMode() {
        return blendMode;
    }

    public float getSpeed() {
        return speed;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getEndFrame() {
        return endFrame;
    }

    public void setStartFrame(int startFrame) {
        this.startFrame = startFrame;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getRotation() {
        return rotation;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getScale() {
        return scale;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getScaleY() {
        return scaleY;
    }


    /**
     * The values are compile-time constants, so they can be read as
     * ElementBean.ElementType.TYPE_TWO without any ElementBean instance, even though this is an
     * inner class.
     */
    public class ElementType{
        public static final int TYPE_ZERO = 0;
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_THREE = 3;
        public static final int TYPE_FOUR = 4;
        public static final int TYPE_FIVE = 5;
        public static final int TYPE_SIX = 6;
    }
}
