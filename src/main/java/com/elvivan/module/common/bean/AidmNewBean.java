/*
 * A serializable record that bundles scalar ints, a video path, a list of image strings and a
 * nested AidmTaskInfoBean. The nested bean is also Serializable, which lets the whole graph
 * serialize together. Accessors pass values through unchanged.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AidmNewBean implements Serializable {

    private int failShow;
    private int id;
    private int makeStatus;
    private int status;
    private int task_id;
    /**
     * Stays null until set. A caller reading frame_number, width or height through it must handle
     * that case first.
     */
    private AidmTaskInfoBean task_info;
    private int uid;
    private String video_path;
    /**
     * Declared as ArrayList rather than List, so setters accept only that class or its subclasses.
     */
    private ArrayList<String> image_array;

    public int getFailShow() {
        return failShow;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or clearing the result changes this
     * bean's contents.
     */
    public ArrayList<String> getImage_array() {
        return image_array;
    }

    public int getMakeStatus() {
        return makeStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getTask_id() {
        return task_id;
    }

    public AidmTaskInfoBean getTask_info() {
        return task_info;
    }

    public int getUid() {
        return uid;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setFailShow(int failShow) {
        this.failShow = failShow;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * here.
     */
    public void setImage_array(ArrayList<String> image_array) {
        this.image_array = image_array;
    }

    public void setMakeStatus(int makeStatus) {
        this.makeStatus = makeStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setTask_info(AidmTaskInfoBean task_info) {
        this.task_info = task_info;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }
}
