package util.debug;

import android.content.res.Resources;

public class DebugLog {
    private static final String TAG = "BVP";

    //BVP Logging
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean v) {
        enabled = v;
    }

    //Forwards to logMessage only while BVP Logging is enabled
    public static void logDebug(String msg) {
        if (isEnabled()) {
            logMessage(TAG, msg);
        }
    }

    //Produces no output; only queries the enabled flag
    public static void logMessage(String tag, String msg) {
        if (isEnabled()) {
        }
    }

    public static int dpToPx(float f) {
        return (int) (0.5f + (Resources.getSystem().getDisplayMetrics().density * f));
    }

    //Largest multiple of x that does not exceed 500
    public static int roundDownToMultiple(int x) {
        return (500 - (500 % x));
    }

    public static int positiveModulo(int x, int y) {
        if (y == 0) {
            return 0;
        }
        return ((x % y) + y) % y;
    }
}
