/*
 * One 2D point as two floats; the no-argument constructor leaves both at 0, while the two-argument
 * one sets x and y together.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A point of a face landmark. */
public class FacePoint implements Serializable {
    public FacePoint() {
    }

    public FacePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float x;
    public float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
