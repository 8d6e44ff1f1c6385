/*
 * Holds one entry of the template list in private fields with getters only. Nothing here sets a
 * field, so each keeps its default (null, 0) unless something writes the fields directly. Because
 * it is Serializable, an entry can be passed whole along with its nested Category and UserInfo,
 * which are Serializable as well.
 */
package com.elvivan.implement_module_norbezo.meis.base.http.bean;

import java.io.Serializable;

/**
 * A template of a template list answer, with Chinese and English texts.
 */
public class TemplateBean implements Serializable {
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
     * Null until filled, so getCategory().getValue() needs a null check when an entry has no
     * category.
     */
    private Category category;
    /**
     * Also null until filled; the author's name is read through getNickname().
     */
    private UserInfo userInfo;

    /** The category of a template, as a number. */
    public static class Category implements Serializable {
        private int value;

        public int getValue() {
            return value;
        }
    }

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
    public Category getCategory() { return category; }
    public UserInfo getUserInfo() { return userInfo; }
}
