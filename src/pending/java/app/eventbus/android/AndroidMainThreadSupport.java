/*
 * Ties the event bus to Android's main Looper. One method builds a new Iii1i_2 on that looper for
 * each call, and the other checks whether the calling thread is the main thread.
 */
package app.eventbus.android;

import android.os.Looper;

import org.greenrobot.eventbus.Iii1i_2;
import org.greenrobot.eventbus.i1lli1II_2;
import org.greenrobot.eventbus.iliillI1_2;
import org.greenrobot.eventbus.l1I11iil11_2;

/** Link to the "main" thread on Android. */
public class AndroidMainThreadSupport implements i1lli1II_2 {

    @Override
    public iliillI1_2 illll(l1I11iil11_2 eventBus) {
        return new Iii1i_2(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean llI1() {
        // Threads without a Looper get null from myLooper, so they report false here.
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
