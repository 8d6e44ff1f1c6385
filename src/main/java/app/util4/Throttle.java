/*
 * Limits an action to once every three seconds across the process through shared static state.
 */
package app.util4;

import android.os.SystemClock;

/**
 * 临时限制
 */
public class Throttle {

    public static final long INTERVAL_MS = 3000;
    public static long lastTime = -1;

    public static synchronized boolean isThrottled() {
        final long now = SystemClock.elapsedRealtime();

        // Blocked calls leave lastTime unchanged, so the window counts from the last allowed call:
        // allowed at 10000 ms, blocked at 12000, allowed again at 13000.
        if (now - lastTime < INTERVAL_MS) {
            return true;
        } else {
            lastTime = now;
            return false;
        }
    }
}
