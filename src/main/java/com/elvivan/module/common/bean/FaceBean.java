package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/** Face analysis: landmarks as a flat x0,y0,x1,y1... list, pose angles and the number of faces. */
public class FaceBean implements Serializable {
    public List<Float> landmarks;
    public List<Float> poseList;
    public int faceCount;

    public List<Float> getLandmarks() {
        return landmarks;
    }

    public void setLandmarks(List<Float> landmarks) {
        this.landmarks = landmarks;
    }

    public List<Float> getPoseList() {
        return poseList;
    }

    public void setPoseList(List<Float> poseList) {
        this.poseList = poseList;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }
}
