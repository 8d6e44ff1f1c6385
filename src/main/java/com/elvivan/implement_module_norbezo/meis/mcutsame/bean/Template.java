/*
 * Carries one template between screens as a Parcelable. The Parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them: seven strings, a long, four ints, two
 * strings, then the user info as a Serializable. The rest are plain getters and setters.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvivan.implement_module_norbezo.meis.base.http.bean.UserInfo;

/**
 * A template the cut-same screens work on: its texts, media addresses, counts and type, handed on
 * between screens in a Bundle.
 */
public class Template implements Parcelable {
    private String id;
    private String name;
    private String description;
    private String coverUrl;
    private String previewVideoUrl;
    private String downloadUrl;
    private String packageUrl;
    private long duration;
    private int category;
    private int useCount;
    private int clipCount;
    private int aspectRatio;
    private String tag;
    private String type;
    /**
     * The one field sent as a Serializable rather than field by field.
     */
    private UserInfo userInfo;

    /**
     * Empty constructor for building a template field by field through the setters.
     */
    public Template() {
    }

    /**
     * A field added, removed or moved here but not in writeToParcel shifts every later read onto
     * the wrong value.
     */
    protected Template(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        coverUrl = in.readString();
        previewVideoUrl = in.readString();
        downloadUrl = in.readString();
        packageUrl = in.readString();
        duration = in.readLong();
        category = in.readInt();
        useCount = in.readInt();
        clipCount = in.readInt();
        aspectRatio = in.readInt();
        tag = in.readString();
        type = in.readString();
        // The cast assumes the parcel holds a UserInfo. A null userInfo is written as null and
        // comes back as null.
        userInfo = (UserInfo) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(coverUrl);
        dest.writeString(previewVideoUrl);
        dest.writeString(downloadUrl);
        dest.writeString(packageUrl);
        dest.writeLong(duration);
        dest.writeInt(category);
        dest.writeInt(useCount);
        dest.writeInt(clipCount);
        dest.writeInt(aspectRatio);
        dest.writeString(tag);
        dest.writeString(type);
        dest.writeSerializable(userInfo);
    }

    @Override
    public int describeContents() {
        // None of the fields are file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Required by Parcelable; getParcelable uses it to rebuild the template from a Bundle.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            // An array of the given size with every entry null.
            return new Template[size];
        }
    };

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getPreviewVideoUrl() { return previewVideoUrl; }
    public void setPreviewVideoUrl(String previewVideoUrl) { this.previewVideoUrl = previewVideoUrl; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getPackageUrl() { return packageUrl; }
    public void setPackageUrl(String packageUrl) { this.packageUrl = packageUrl; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getCategory() { return category; }
    public void setCategory(int category) { this.category = category; }
    public int getUseCount() { return useCount; }
    public void setUseCount(int useCount) { this.useCount = useCount; }
    public int getClipCount() { return clipCount; }
    public void setClipCount(int clipCount) { this.clipCount = clipCount; }
    public int getAspectRatio() { return aspectRatio; }
    public void setAspectRatio(int aspectRatio) { this.aspectRatio = aspectRatio; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    /** The template type ("free", "AE"), or null when the source names none. */
    public String getType() { return type; }
    /**
     * Sets the field that getType returns, though its name does not follow the getter's.
     */
    public void setTemplateType(String type) { this.type = type; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
}
