/*
 * Formats a count of seconds as Chinese minutes-and-seconds text.
 */
package com.elvivan.module.common.util;

public class TimeFormatUtils {
    /**
     * 时间格式转换
     *
     * @param second 秒
     * @return 形如“X分Y秒”的文字，不足一分钟时只有秒
     */
    public static String formatSeconds(long second) {
        long min = second / 60;
        // For example, 125 gives 2分5秒 and 45 gives 45秒. Minutes are never split into hours.
        second = second % 60;
        if (min == 0) {
            return second + "秒";
        } else {
            return min + "分" + second + "秒";
        }
    }
}
