/*
 * Whether an activity may still take UI work (image loads): it exists and is neither finishing
 * nor destroyed.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.app.Activity;

public class ActivityUtils {

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
