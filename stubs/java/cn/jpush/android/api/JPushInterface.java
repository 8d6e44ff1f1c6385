/*
 * Stand-in for JPush (cn.jpush.android.api, not served): no push service runs here, so the device
 * never registers and has no registration id.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    /** The id the push service gave this device; empty while it is not registered (always, here). */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
