/*
 * A serializable template entry with getters for its server fields. Only name, cover, videoPath
 * and the timeline have setters, so those are the values callers can change after loading. Nothing
 * here checks or derives values: width, height, ratio and aspectRatio are stored side by side,
 * independent of one another.
 */
package model;

import com.meicam.sdk.NvsTimeline;

import java.io.Serializable;

/**
 * A video template of the template list; the list hands it to the preview screen, which plays
 * its video and installs its package.
 */
public class TemplateItem implements Serializable {
    private String templateId;
    private String name;
    private String description;
    private String cover;
    private String coverUrl;
    private int sizeFlag;
    private int width;
    private int height;
    private float ratio;
    private int aspectRatio;
    private long duration;
    private int useCount;
    private String videoPath;
    private String previewVideoUrl;
    private String downloadUrl;
    private String packageUrl;
    /** The timeline the preview screen built for this entry, kept for reselection. */
    private transient NvsTimeline timeline;

    public String getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getSizeFlag() {
        return sizeFlag;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return ratio;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public long getDuration() {
        return duration;
    }

    public int getUseCount() {
        return useCount;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Null on a fresh object. Being transient, it is also null on any copy rebuilt by Java
     * serialization, such as one passed through a Serializable extra.
     */
    public NvsTimeline getTimeline() {
        return timeline;
    }

    /**
     * Stored by reference and left out of serialization, so it lives only on this object in this
     * process.
     */
    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }
}
