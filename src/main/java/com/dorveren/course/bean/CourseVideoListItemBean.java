/*
 * Carries one video item of a course. Gson maps the keys name, classhour_file and duration onto
 * title, video_url and time, and getTime formats time (seconds) the same way as CourseBean does.
 */
package com.dorveren.course.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseVideoListItemBean implements Serializable {
    public int id;
    public int cid;
    @SerializedName("name")
    public String title;
    @SerializedName("classhour_file")
    public String video_url;
    @SerializedName("duration")
    public int time;
    public int state;
    /**
     * %02d only pads, so hours above 99 widen: 360000 seconds is 6000 minutes, giving 100 hours, 0
     * minutes, 0 seconds and "100时00分00秒".
     */
    private String praseTime(long time){
        long allminutes = time / 60;
        long hours = allminutes / 60;
        long minutes = allminutes % 60;
        long seconds = time % 60;
        String ms = String.format("%02d分%02d秒", minutes, seconds);
        if (hours > 0){
            ms = String.format("%02d时%02d分%02d秒", hours, minutes, seconds);
        }
        return ms;
    }
    public String getTime(){
        return praseTime(time);
    }
}
