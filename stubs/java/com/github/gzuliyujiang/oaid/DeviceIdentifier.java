package com.github.gzuliyujiang.oaid;

import android.content.Context;

/**
 * Stand-in for Android_CN_OAID's DeviceIdentifier (not served by Maven Central): the OAID comes from a
 * phone maker's identifier service, which no device here has, so there is none to read.
 */
public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    /** The device's OAID, or an empty string where no identifier service answers. */
    public static String getOAID(Context context) {
        return "";
    }
}
