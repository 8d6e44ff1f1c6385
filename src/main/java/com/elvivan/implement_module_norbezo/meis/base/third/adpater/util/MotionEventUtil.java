/*
 * Maps a MotionEvent action code to a readable name, for example in log output.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.adpater.util;

import android.view.MotionEvent;

/**
 * motion event util
 *
 */
public class MotionEventUtil {
    public static String getActionName(int action) {
        // Any code not matched below keeps this fallback; for example, 5 yields "Unknow:id=5".
        String name = "Unknow:id=" + action;
        if (action == MotionEvent.ACTION_DOWN) {
            name = "ACTION_DOWN";
        } else if (action == MotionEvent.ACTION_MOVE) {
            name = "ACTION_MOVE";
        } else if (action == MotionEvent.ACTION_UP) {
            name = "ACTION_UP";
        } else if (action == MotionEvent.ACTION_CANCEL) {
            name = "ACTION_CANCEL";
        } else if (action == MotionEvent.ACTION_OUTSIDE) {
            name = "ACTION_OUTSIDE";
        }
        return name;
    }
}
