/*
 * Ties the event bus to Android's main Looper. One method builds a new HandlerPoster on that
 * looper for each call, and the other checks whether the calling thread is the main thread.
 */
package app.eventbus.android;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

/** Link to the "main" thread on Android. */
public class AndroidMainThreadSupport implements MainThreadSupport {

    @Override
    public Poster createPoster(EventBus eventBus) {
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isMainThread() {
        // Threads without a Looper get null from myLooper, so they report false here.
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
