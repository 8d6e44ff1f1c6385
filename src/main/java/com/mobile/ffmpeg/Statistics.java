/*
 * Mutable record of one progress report: frame number, fps, quality, size, time, bitrate and
 * speed. update merges a newer report into this one. Only values above zero replace stored ones,
 * so a partial report that leaves fields at zero keeps the earlier figures. The setters write
 * unconditionally, so they can still store zero or negative values.
 */
package com.mobile.ffmpeg;

public class Statistics {
    private int videoFrameNumber;
    private float videoFps;
    private float videoQuality;
    private long size;
    private int time;
    private double bitrate;
    private double speed;



    /**
     * Creates a new statistics entry.
     *
     * @param videoFrameNumber frame number
     * @param videoFps         frames per second
     * @param videoQuality     quality
     * @param size             size
     * @param time             time
     * @param bitrate          bitrate
     * @param speed            speed
     */
    public Statistics(int videoFrameNumber, float videoFps, float videoQuality, long size, int time, double bitrate, double speed) {
        this.videoFrameNumber = videoFrameNumber;
        this.videoFps = videoFps;
        this.videoQuality = videoQuality;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    /**
     * Starts every field at zero, so the first positive value that update sees for each field
     * replaces it.
     */
    public Statistics() {
        this.videoFrameNumber = 0;
        this.videoFps = 0;
        this.videoQuality = 0;
        this.size = 0;
        this.time = 0;
        this.bitrate = 0;
        this.speed = 0;
    }

    public void setSpeed(double speed){
        this.speed = speed;
    }

    public float getVideoFps(){
        return videoFps;
    }

    public int getVideoFrameNumber(){
        return videoFrameNumber;
    }
    public void setBitrate(double bitrate){
        this.bitrate = bitrate;
    }

    public float getVideoQuality(){
        return videoQuality;
    }

    public void setTime(int time){
        this.time = time;
    }

    public void setVideoFps(float videoFps){
        this.videoFps = videoFps;
    }

    public double getBitrate(){    return bitrate;    }

    public double getSpeed(){
        return speed;
    }

    public int getTime(){
        return time;
    }

    public void setVideoQuality(float videoQuality){
        this.videoQuality = videoQuality;
    }

    public void setSize(long size){
        this.size = size;
    }

    public long getSize(){
        return size;
    }

    public void setVideoFrameNumber(int videoFrameNumber){
        this.videoFrameNumber = videoFrameNumber;
    }

    /**
     * Example: stored time 5000 and speed 1.0, new report time 0 and speed 1.5, giving time 5000
     * and speed 1.5. A null report leaves everything as it was.
     */
    public void update(Statistics newStatistics) {
        if (newStatistics == null) {
            return;
        }

        // Because the test is strictly greater than zero, update can never bring a value back down
        // to zero.
        if (newStatistics.getVideoFrameNumber() > 0) {
            videoFrameNumber = newStatistics.getVideoFrameNumber();
        }
        if (newStatistics.getVideoFps() > 0) {
            videoFps = newStatistics.getVideoFps();
        }
        if (newStatistics.getVideoQuality() > 0) {
            videoQuality = newStatistics.getVideoQuality();
        }
        if (newStatistics.getSize() > 0) {
            size = newStatistics.getSize();
        }
        if (newStatistics.getTime() > 0) {
            time = newStatistics.getTime();
        }
        if (newStatistics.getBitrate() > 0) {
            bitrate = newStatistics.getBitrate();
        }
        if (newStatistics.getSpeed() > 0) {
            speed = newStatistics.getSpeed();
        }

    }
}
