/*
 * Maps one row of a Room table: each field is a column named after the field, except isShow, which
 * is stored as is_show. Room can build a row with the empty constructor and setters, or with the
 * full constructor. getFirstImageUrl derives the cover from image_urls without storing it.
 */
package com.elvivan.module.common.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** One AI cartoon-video job kept on the device (table aidm_art_table of AIDMRoomDatabase). */
@Entity(tableName = "aidm_art_table")
public class AIDMDBBean implements Serializable {
    /**
     * With autoGenerate, an id of 0 on insert is treated as unset and Room assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String task_id;
    private String image_urls;
    private String audio_path;
    private String video_path;
    private int status;
    @ColumnInfo(name = "is_show")
    private int isShow;

    public AIDMDBBean() {
    }

    public AIDMDBBean(long id, String task_id, String image_urls, String audio_path, String video_path, int status, int isShow) {
        this.id = id;
        this.task_id = task_id;
        this.image_urls = image_urls;
        this.audio_path = audio_path;
        this.video_path = video_path;
        this.status = status;
        this.isShow = isShow;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getImage_urls() {
        return image_urls;
    }

    /** The first of the comma-separated frame images (the cover), or null when there is none. */
    public String getFirstImageUrl() {
        // Example: "a.jpg,b.jpg" gives "a.jpg", and a value without commas comes back whole; a
        // leading comma yields an empty first entry rather than null.
        return image_urls == null || image_urls.isEmpty() ? null : image_urls.split(",")[0];
    }

    public void setImage_urls(String image_urls) {
        this.image_urls = image_urls;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * isShow is an int column, so callers compare it with numbers rather than test it as a flag.
     */
    public int isShow() {
        return isShow;
    }

    public void setShow(int isShow) {
        this.isShow = isShow;
    }
}
