/*
 * Waits on the main thread with one self-reposting Runnable, as CountDownTimer does. The first run
 * comes only after one interval, so the full time is never reported. There is no state field, and
 * onFinish receives the total duration rather than zero. With the two-argument constructor the
 * first run is already due at the end, so only onFinish fires. The owner's ON_DESTROY cancels the
 * pending run.
 */
package com.elvivan.module.common.util.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Waits millisInFuture on the main thread, telling the time left every interval before the end
 * (none when the interval is the whole time) and then onFinish; it stops with its owner.
 */
public class CountTimer implements LifecycleEventObserver {

    public interface TickListener {
        default void onTick(long millisUntilFinished) {
        }

        default void onFinish(long millisInFuture) {
        }

        default void onFly1(long passTimeInMilliseconds) {
        }

        default void onFly2(long passTimeInMilliseconds) {
        }

        default void onFly3(long passTimeInMilliseconds) {
        }

        default void onFly4(long passTimeInMilliseconds) {
        }

        default void onFly5(long passTimeInMilliseconds) {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long millisInFuture;
    private final long interval;
    private TickListener listener;
    private long stopTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Computed from the end time on every run, so delays in posting do not add up.
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                if (listener != null) {
                    listener.onFinish(millisInFuture);
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            // The last delay is cut to the time left. For example, 5000 ms with interval 2000
            // ticks at about 2000 (3000 left) and 4000 (1000 left), then finishes at 5000.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountTimer(LifecycleOwner owner, long millisInFuture) {
        // An interval equal to the whole time means a single wait followed by onFinish.
        this(owner, millisInFuture, millisInFuture);
    }

    public CountTimer(LifecycleOwner owner, long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        // At least 1 ms, so a zero or negative interval cannot make the handler repost with no
        // delay.
        this.interval = Math.max(1, interval);
        if (owner != null) {
            // Observes the owner's lifecycle only for ON_DESTROY; addObserver expects the main
            // thread.
            owner.getLifecycle().addObserver(this);
        }
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Drops any pending run, so a restart begins a fresh wait instead of running two chains.
        handler.removeCallbacks(tick);
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        // Delayed by one interval, or by the whole time when that is shorter.
        handler.postDelayed(tick, Math.min(interval, millisInFuture));
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
            // Detaching lets the destroyed lifecycle drop its reference to this timer.
            source.getLifecycle().removeObserver(this);
        }
    }
}
