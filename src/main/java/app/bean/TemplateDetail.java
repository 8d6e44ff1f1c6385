/*
 * Holds one template's detail as read-only data: a name and a description, each in a Chinese and
 * an English field, plus cover, preview-video, download and package addresses, a duration, use and
 * clip counts, an aspect ratio, a tag, a category and the author. The class has no setters and no
 * constructor arguments, so nothing in it writes the fields. Each getter returns its field as is,
 * which is null or zero when unset.
 */
package app.bean;

import com.elvivan.implement_module_norbezo.meis.base.http.bean.TemplateBean;
import com.elvivan.implement_module_norbezo.meis.base.http.bean.UserInfo;

import java.io.Serializable;

/**
 * The detail of one template, with Chinese and English texts and its author.
 */
public class TemplateDetail implements Serializable {
    private String id;
    private String name;
    private String nameEn;
    private String description;
    private String descriptionEn;
    private String coverUrl;
    private String previewVideoUrl;
    private String downloadUrl;
    private String packageUrl;
    private long duration;
    private int useCount;
    private int clipCount;
    private int aspectRatio;
    private String tag;
    /**
     * Java serialization of a TemplateDetail also writes category and user, so their types must be
     * Serializable whenever these fields are non-null, or writing fails with
     * NotSerializableException.
     */
    private TemplateBean.Category category;
    private UserInfo user;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getNameEn() { return nameEn; }
    public String getDescription() { return description; }
    public String getDescriptionEn() { return descriptionEn; }
    public String getCoverUrl() { return coverUrl; }
    public String getPreviewVideoUrl() { return previewVideoUrl; }
    public String getDownloadUrl() { return downloadUrl; }
    public String getPackageUrl() { return packageUrl; }
    public long getDuration() { return duration; }
    public int getUseCount() { return useCount; }
    public int getClipCount() { return clipCount; }
    public int getAspectRatio() { return aspectRatio; }
    public String getTag() { return tag; }
    public TemplateBean.Category getCategory() { return category; }
    public UserInfo getUser() { return user; }
}
