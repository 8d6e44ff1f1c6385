/*
 * Checks whether the caller runs on Android's main thread, and can throw if it does not.
 */
package app.threading;

import android.os.Looper;

public final class MainThreadChecker {

    private MainThreadChecker() {
    }

    private static Thread mainThread;

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }

    public static boolean isMainThread() {
        // The main thread is found on first use and cached, so later calls only compare thread
        // identities.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }

        return Thread.currentThread() == mainThread;
    }
}
