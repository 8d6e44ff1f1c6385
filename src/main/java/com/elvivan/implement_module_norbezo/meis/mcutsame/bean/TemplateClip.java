/*
 * Carries one user-fillable clip of a template between Android components as a Parcelable, and
 * orders clips by their place on the timeline. Values go in through chained setters, each
 * returning this so a clip can be built in one expression, and come out through getters or a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * the two lists must change together. compareTo gives a total order on in point, track and clip
 * index, so a sorted list follows the timeline.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One clip of an installed template that the user fills with own media: where it sits in the
 * template (track, clip index, in point), how long it lasts, the footage it belongs to (clips of
 * one footage form a group and take the same media) and the file chosen for it. Clips sort by
 * their place on the timeline.
 */
public class TemplateClip implements Parcelable, Comparable<TemplateClip> {
    private int type;
    private int clipIndex;
    private int trackIndex;
    private String footageId;
    private String sourceId;
    private String iconPath;
    private long inPoint;
    private long duration;
    private long trimIn;
    private long trimLength;
    private boolean needReverse;
    private boolean inGroup;
    /**
     * Starts at -1 until setGroupIndex sets it; it is written to and read from the Parcel like any
     * other field, so the value survives a round trip.
     */
    private int groupIndex = -1;
    private String filePath;
    private String reverseFilePath;

    public TemplateClip() {
    }

    /**
     * Reads each field in the same order and with the same type that writeToParcel used; a read
     * out of step would shift every following field onto the wrong value.
     */
    protected TemplateClip(Parcel in) {
        type = in.readInt();
        clipIndex = in.readInt();
        trackIndex = in.readInt();
        footageId = in.readString();
        sourceId = in.readString();
        iconPath = in.readString();
        inPoint = in.readLong();
        duration = in.readLong();
        trimIn = in.readLong();
        trimLength = in.readLong();
        // Booleans travel as one byte: any nonzero byte reads back as true, matching the 1 or 0
        // that writeToParcel writes.
        needReverse = in.readByte() != 0;
        inGroup = in.readByte() != 0;
        groupIndex = in.readInt();
        filePath = in.readString();
        reverseFilePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(clipIndex);
        dest.writeInt(trackIndex);
        dest.writeString(footageId);
        dest.writeString(sourceId);
        dest.writeString(iconPath);
        dest.writeLong(inPoint);
        dest.writeLong(duration);
        dest.writeLong(trimIn);
        dest.writeLong(trimLength);
        dest.writeByte((byte) (needReverse ? 1 : 0));
        dest.writeByte((byte) (inGroup ? 1 : 0));
        dest.writeInt(groupIndex);
        dest.writeString(filePath);
        dest.writeString(reverseFilePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild clips from a Parcel; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<TemplateClip> CREATOR = new Creator<TemplateClip>() {
        @Override
        public TemplateClip createFromParcel(Parcel in) {
            return new TemplateClip(in);
        }

        @Override
        public TemplateClip[] newArray(int size) {
            return new TemplateClip[size];
        }
    };

    /** By in point, then track, then clip index. */
    @Override
    public int compareTo(TemplateClip o) {
        // Example: a clip at in point 2000 on track 1 and one at in point 2000 on track 0 tie on
        // time, so the one on track 0 sorts first; Long.compare and Integer.compare avoid the
        // overflow that subtracting could cause.
        if (inPoint != o.inPoint) {
            return Long.compare(inPoint, o.inPoint);
        }
        if (trackIndex != o.trackIndex) {
            return Integer.compare(trackIndex, o.trackIndex);
        }
        return Integer.compare(clipIndex, o.clipIndex);
    }

    public TemplateClip setType(int type) {
        this.type = type;
        return this;
    }

    public TemplateClip setClipIndex(int clipIndex) {
        this.clipIndex = clipIndex;
        return this;
    }

    public int getClipIndex() {
        return clipIndex;
    }

    /** The id of the footage this clip belongs to. */
    public TemplateClip setTemplateId(String footageId) {
        // This is the only setter that writes footageId, the field getFootageId returns.
        this.footageId = footageId;
        return this;
    }

    public String getFootageId() {
        return footageId;
    }

    public TemplateClip setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public TemplateClip setIconPath(String iconPath) {
        this.iconPath = iconPath;
        return this;
    }

    public TemplateClip setInPoint(long inPoint) {
        this.inPoint = inPoint;
        return this;
    }

    public long getInPoint() {
        return inPoint;
    }

    public TemplateClip setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
        return this;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public TemplateClip setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public TemplateClip setTrimLength(long trimLength) {
        this.trimLength = trimLength;
        return this;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public TemplateClip setNeedReverse(boolean needReverse) {
        this.needReverse = needReverse;
        return this;
    }

    public boolean isReverse() {
        return needReverse;
    }

    public TemplateClip setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
        return this;
    }

    /**
     * Returns inGroup, which is separate from groupIndex: each has its own setter and neither
     * updates the other.
     */
    public boolean hasGroup() {
        return inGroup;
    }

    public TemplateClip setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
        return this;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getReverseFilePath() {
        return reverseFilePath;
    }
}
