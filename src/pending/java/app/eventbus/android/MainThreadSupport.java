/*
 * Exposes one process-wide helper, chosen once when the class loads, that pairs an iIlIii1lI_2
 * poster with an EventBus MainThreadSupport object.
 */
package app.eventbus.android;

import org.greenrobot.eventbus.iIlIii1lI_2;

public abstract class MainThreadSupport {

    /** Might return null if Android Main Thread support is not available. */
    public static MainThreadSupport getInstance() {
        return instance;
    }

    public static boolean isAvailable() {
        return instance != null;
    }

    private static final MainThreadSupport instance;

    static {
        if (AndroidSupport.isAvailable()) {
            instance = AndroidSupport.defaultMainThreadSupport();
        } else {
            instance = null;
        }
    }

    public final iIlIii1lI_2 poster;
    public final org.greenrobot.eventbus.MainThreadSupport mainThreadSupport;

    public MainThreadSupport(iIlIii1lI_2 poster, org.greenrobot.eventbus.MainThreadSupport mainThreadSupport) {
        this.poster = poster;
        this.mainThreadSupport = mainThreadSupport;
    }
}
