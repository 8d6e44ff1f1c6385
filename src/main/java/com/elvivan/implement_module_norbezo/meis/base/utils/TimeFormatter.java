/*
 * Play times as "mm:ss" (or "h:mm:ss" from an hour on): format() takes seconds, formatTime()
 * takes the engine's microseconds.
 */
package com.elvivan.implement_module_norbezo.meis.base.utils;

import java.util.Locale;

public class TimeFormatter {

    public static String format(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatTime(long microseconds) {
        return format((int) (microseconds / 1000000L));
    }
}
