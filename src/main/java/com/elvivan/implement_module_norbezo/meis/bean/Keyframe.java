/*
 * Holds the values for one keyframe: position, scale, alpha, a start and end time, contrast,
 * brightness, interpolation and loop settings, and start and end alpha and angle values. The
 * setters for contrast, scale, position, brightness, alpha and the two times return this so they
 * can be chained, while the remaining setters return void and must be called separately.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.PointF;

public class Keyframe {

    /**
     * position is null until setPosition is called.
     */
    private PointF position;
    private float scale;
    private float alpha;
    /**
     * Times default to -1 rather than 0, so a keyframe whose times were never set reads -1.
     */
    private double startTime =-1;
    private double endTime =-1;
    private float contrast;
    private float brightness;
    private int interpolation=0;
    private int loopCount=0;
    /**
     * These double fields are separate from the float alpha field; each defaults to 0 until set.
     */
    private double startAlpha;
    private double endAlpha;
    private double startAngle;
    private double endAngle;

    public Keyframe() {
    }

    /**
     * Returning this allows chains such as new
     * Keyframe().setScale(2f).setAlpha(0.5f).setStartTime(0).
     */
    public Keyframe setContrast(float contrast) {
        this.contrast = contrast;
        return this;
    }

    /**
     * Returns void, so it cannot be placed in a chain of the fluent setters.
     */
    public void setStartAlpha(double startAlpha) {
        this.startAlpha = startAlpha;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setEndAlpha(double endAlpha) {
        this.endAlpha = endAlpha;
    }

    public void setStartAngle(double startAngle) {
        this.startAngle = startAngle;
    }

    public float getContrast() {
        return contrast;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public double getEndAlpha() {
        return endAlpha;
    }

    public Keyframe setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public float getBrightness() {
        return brightness;
    }

    public float getScale() {
        return scale;
    }

    public void setInterpolation(int interpolation) {
        this.interpolation = interpolation;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public int getInterpolation() {
        return interpolation;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getEndAngle() {
        return endAngle;
    }

    public Keyframe setPosition(PointF position) {
        this.position = position;
        return this;
    }

    public Keyframe setEndTime(double endTime) {
        this.endTime = endTime;
        return this;
    }

    public double getEndTime() {
        return endTime;
    }

    public Keyframe setStartTime(double startTime) {
        this.startTime = startTime;
        return this;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setEndAngle(double endAngle) {
        this.endAngle = endAngle;
    }

    public Keyframe setBrightness(float brightness) {
        this.brightness = brightness;
        return this;
    }

    public double getStartAlpha() {
        return startAlpha;
    }

    public PointF getPosition() {
        return position;
    }

    public Keyframe setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }
}
