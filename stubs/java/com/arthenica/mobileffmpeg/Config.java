/*
 * Stand-in for mobile-ffmpeg's Config (com.arthenica.mobileffmpeg, not served; the real one calls
 * the native ffmpeg library, which does not load on this JVM): a command cannot run here, so it
 * ends with RETURN_CODE_UNAVAILABLE, and the code of the last command is kept.
 */
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.util.Arrays;

public class Config {
    /** No ffmpeg engine runs here. */
    public static final int RETURN_CODE_UNAVAILABLE = 1;

    private static volatile int lastReturnCode;

    private Config() {
    }

    public static int nativeFFmpegExecute(String[] arguments) {
        Log.w("mobile-ffmpeg", "ffmpeg is not available here: " + Arrays.toString(arguments));
        return RETURN_CODE_UNAVAILABLE;
    }

    /** Cancels the running command: none runs here. */
    public static void nativeFFmpegCancel() {
    }

    public static void setLastReturnCode(int code) {
        lastReturnCode = code;
    }
}
