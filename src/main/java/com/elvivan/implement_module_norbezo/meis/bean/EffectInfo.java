/*
 * Holds the settings of one effect: timing (duration, in and out points), placement (position,
 * rotation, horizontal scale, layer, alpha), optional key points and type strings. Kind and track
 * name default to a video effect on the storyboard track. Every setter only stores its argument,
 * and no value is checked or derived from another.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class EffectInfo {
    protected int layer;
    /**
     * Alpha starts fully opaque at 1.0; the other numeric fields start at 0 and the strings
     * without a default start as null.
     */
    protected float alpha = 1.0f;
    private float duration;
    private float inPoint;
    private float outPoint;

    /**
     * The array is stored and returned as the same reference, so changing its elements after
     * setKeyPoints or getKeyPoints changes this object's key points.
     */
    private float[] keyPoints;
    private float positionX;
    private float positionY;
    private float rotation;
    private float scaleX;

    /**
     * The constant holds the key name matching the subType field, for code that reads or writes
     * that value by name.
     */
    public static final String SUB_TYPE = "subType";
    protected String subType;
    protected String type;

    /**
     * This class has no accessor for kind, so only subclasses or same-package code can read or
     * change it.
     */
    protected String kind = "videoFx";
    protected String trackName = "Storyboard";


    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public float[] getKeyPoints() {
        return keyPoints;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setInPoint(float inPoint) {
        this.inPoint = inPoint;
    }

    public float getRotation() {
        return rotation;
    }

    public void setOutPoint(float outPoint) {
        this.outPoint = outPoint;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getOutPoint() {
        return outPoint;
    }

    public void setKeyPoints(float[] keyPoints) {
        this.keyPoints = keyPoints;
    }

    public float getDuration() {
        return duration;
    }

    public float getInPoint() {
        return inPoint;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public String getSubType() {
        return subType;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public int getLayer() {
        return layer;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getTrackName() {
        return trackName;
    }

    public String getType() {
        return type;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }
}
