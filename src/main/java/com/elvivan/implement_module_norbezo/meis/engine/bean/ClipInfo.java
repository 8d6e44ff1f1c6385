package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * One clip to put on a timeline track: a file ("video" or "image"), its length and the span of it
 * that is used (microseconds).
 */
public class ClipInfo {
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_IMAGE = "image";

    private final String filePath;
    private final String type;
    private final long duration;
    private long trimIn;
    private long trimOut;

    public ClipInfo(String filePath, String type, long duration) {
        this.filePath = filePath;
        this.type = type;
        this.duration = duration;
        this.trimOut = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }
}
