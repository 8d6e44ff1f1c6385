/*
 * Holds one course's totals, name, is_purchased value and its list of video items, and getTime
 * renders duration_total (seconds) as a two-digit duration string through praseTime.
 */
package com.dorveren.course.bean;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable {
    public int is_purchased;
    public String course_name;
    public int classhour_total;
    public int duration_total;
    public int people_num;
    public List<CourseVideoListItemBean> data;

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 62 whole minutes, so 1 hour, 2
     * minutes, 5 seconds and "01时02分05秒". 125 gives "02分05秒" because the hour part is added only
     * when hours is above zero.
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
        return praseTime(duration_total);
    }
}
