/*
 * Holds one crop state as plain mutable fields: the chosen ratio, the sizes of the edit area, cut
 * view and timeline, a transform made of scale, zoom, translation and rotation, and a float array
 * of region data. Setters store values as given, except setZoom, which clamps. clone copies every
 * field to keep a snapshot, and toString prints every field for logging.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class CropInfo implements Cloneable {

    /**
     * Kept apart from ratioValue, and nothing here keeps the two in step, so setting one leaves
     * the other unchanged.
     */
    private int ratio;
    //裁剪比例的数值
    private float ratioValue;
    private boolean oldDataFlag = false;
    //编辑区域的宽
    private int liveWindowWidth;
    //编辑区域的高
    private int liveWindowHeight;

    /**
     * Scales and zoom start at 1.0, so a fresh instance applies no scaling; translation and
     * rotation start at 0.
     */
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float zoom = 1.0f;

    private float transX;
    private float transY;
    private float rotationZ;

    /**
     * Null until setRegionData is called. The setter keeps the caller's array reference, so later
     * writes to that array show up here.
     */
    private float[] regionData;

    /**
     * These sizes are stored apart from the live window size, and no method here derives one from
     * another.
     */
    private int cutViewWidth, cutViewHeight;

    private int timelineWidth;
    private int timelineHeight;

    public int getLiveWindowHeight() {
        return liveWindowHeight;
    }

    public void setLiveWindowHeight(int liveWindowHeight) {
        this.liveWindowHeight = liveWindowHeight;
    }

    public float getScaleY() {
        return scaleY;
    }

    public int getLiveWindowWidth() {
        return liveWindowWidth;
    }

    public void setRatioValue(float ratioValue) {
        this.ratioValue = ratioValue;
    }

    public void setTimelineWidth(int timelineWidth) {
        this.timelineWidth = timelineWidth;
    }

    public void setRegionData(float[] regionData) {
        this.regionData = regionData;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getRatioValue() {
        return ratioValue;
    }

    // zoom is never less than 1
    public void setZoom(float zoom) {
        // For example, setZoom(0.5f) stores 1.0, while setZoom(2.5f) stores 2.5 unchanged.
        if(zoom < 1) {
            this.zoom = 1.f;
            return;
        }
        this.zoom = zoom;
    }

    public int getTimelineHeight() {
        return timelineHeight;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setTransX(float transX) {
        this.transX = transX;
    }

    public void setTransY(float transY) {
        this.transY = transY;
    }

    public void setCutViewWidth(int cutViewWidth) {
        this.cutViewWidth = cutViewWidth;
    }

    public void setLiveWindowWidth(int liveWindowWidth) {
        this.liveWindowWidth = liveWindowWidth;
    }

    public float getTransX() {
        return transX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public int getCutViewHeight() {
        return cutViewHeight;
    }

    public void reset(){

    }

    public void setCutViewHeight(int cutViewHeight) {
        this.cutViewHeight = cutViewHeight;
    }

    public float getTransY() {
        return transY;
    }

    public boolean isOldDataFlag() {
        return oldDataFlag;
    }

    public void setOldDataFlag(boolean oldDataFlag) {
        this.oldDataFlag = oldDataFlag;
    }

    public float[] getRegionData() {
        return regionData;
    }

    public void setTimelineHeight(int timelineHeight) {
        this.timelineHeight = timelineHeight;
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public int getCutViewWidth() {
        return cutViewWidth;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    @NonNull
    @Override
    public CropInfo clone() {
        CropInfo cropInfo = null;
        try {
            // super.clone copies fields shallowly. Primitives are duplicated, but regionData stays
            // the same array object in both instances, so editing one instance's array changes the
            // other.
            cropInfo = (CropInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cropInfo;
    }

    public float getZoom() {
        return zoom;
    }

    public int getTimelineWidth() {
        return timelineWidth;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the region contents, and prints null when regionData was never
        // set.
        return "CropInfo{" +
                "ratio=" + ratio +
                ", ratioValue=" + ratioValue +
                ", oldDataFlag=" + oldDataFlag +
                ", liveWindowWidth=" + liveWindowWidth +
                ", liveWindowHeight=" + liveWindowHeight +
                ", scaleX=" + scaleX +
                ", scaleY=" + scaleY +
                ", transX=" + transX +
                ", transY=" + transY +
                ", rotationZ=" + rotationZ +
                ", regionData=" + Arrays.toString(regionData) +
                ", cutViewHeight=" + cutViewHeight +
                ", cutViewWidth=" + cutViewWidth +
                ", timelineWidth=" + timelineWidth +
                ", timelineHeight=" + timelineHeight +
                '}';
    }
}
