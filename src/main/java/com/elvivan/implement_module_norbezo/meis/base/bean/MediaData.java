/*
 * Describes one media entry (path, title, caption, size, duration, kind and selection state) as a
 * value object with chained setters, which can be duplicated with copy() and passed between
 * components through a Parcel. Every setter returns this, so a whole object can be built in one
 * expression, as copy() does. The tag field exists only in memory: it is neither copied nor
 * written to the parcel.
 */
package com.elvivan.implement_module_norbezo.meis.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MediaData implements Parcelable {

    /**
     * These are the values for type; a new instance holds TYPE_DEFAULT (0) until setType is
     * called.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    private String path = "";
    private String title = "";
    private String caption = "";
    private long size;
    private long duration;
    private Object tag;
    /**
     * The default is -1, unlike the other numeric fields, which start at 0.
     */
    private int sortIndex = -1;
    private boolean selected;
    private int type;
    private int sourceType;

    public MediaData() {}

    public MediaData setPath(String path) {
        this.path = path;
        return this;
    }

    public MediaData setTitle(String title) {
        this.title = title;
        return this;
    }

    public MediaData setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public MediaData setType(int type) {
        this.type = type;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public MediaData setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public MediaData setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    /**
     * Builds a new instance carrying every field except tag, so the copy's tag is null. String
     * fields are shared references, since String is immutable.
     */
    public MediaData copy() {
        return new MediaData().setSourceType(sourceType).setPath(path)
                .setSelected(selected).setDuration(duration)
                .setCaption(caption)
                .setSize(size).setSortIndex(sortIndex)
                .setTitle(title).setType(type);
    }

    public String getCaption() {
        return caption;
    }

    public MediaData setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public long getSize() {
        return size;
    }

    public MediaData setSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    // Falls back to the path when no title is set.
    public String getDisplayTitle() {
        // For example, with title "" and path "/a.mp4" this returns "/a.mp4". A null title also
        // falls back, because TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(title)) {
            return path;
        }
        return title;
    }

    public MediaData setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public MediaData setSize(long size) {
        this.size = size;
        return this;
    }

    public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel in) {
            return new MediaData(in);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The Parcel constructor must read the same types
        // in the same order, or every later field is read from the wrong position.
        dest.writeInt(sourceType);
        dest.writeInt(type);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(caption);
        // selected is stored as a single byte: 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(sortIndex);
    }

    protected MediaData(Parcel in) {
        sourceType = in.readInt();
        type = in.readInt();
        // A string written as null comes back as null, replacing the empty-string default.
        path = in.readString();
        title = in.readString();
        size = in.readLong();
        duration = in.readLong();
        caption = in.readString();
        // Any nonzero byte reads as true.
        selected = in.readByte() != 0;
        sortIndex = in.readInt();
    }
}
