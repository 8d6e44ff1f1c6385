/*
 * Counts down on the main thread with one Runnable that reposts itself. start() fixes an end time
 * on the elapsed-realtime clock and posts the runnable at once. Each run reports the time left and
 * schedules the next run no later than the end. The run that finds no time left resets the state
 * and fires onFinish. cancel() and the lifecycle's ON_DESTROY both remove the pending run, and the
 * three setters replace the same single listener.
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
 * Counts down millisInFuture on the main thread: the listener hears the time left every interval
 * (onTick) and then onFinish. With a lifecycle it stops when that lifecycle is destroyed.
 */
public class CountDownTimer implements LifecycleEventObserver {

    public interface TickListener {
        default void onTick(long millisUntilFinished) {
        }

        default void onFinish() {
        }

        default void onTick1(long leftTimeInMilliseconds) {
        }

        default void onTick2(long leftTimeInMilliseconds) {
        }

        default void onTick3(long leftTimeInMilliseconds) {
        }

        default void onTick4(long leftTimeInMilliseconds) {
        }

        default void onTick5(long leftTimeInMilliseconds) {
        }
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Lifecycle lifecycle;
    private final long millisInFuture;
    private final long interval;
    private TickListener listener;
    private long stopTime;
    private int state = STATE_IDLE;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time left is measured against the end time rather than by counting ticks, so
            // late posts do not drift the total; elapsedRealtime keeps counting through sleep and
            // wall-clock changes.
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                state = STATE_IDLE;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            // Cutting the last delay to the time left lands the final run near the end. For
            // example, 10000 ms with interval 3000 runs at about 0, 3000, 6000, 9000 and 10000 ms,
            // and the 10000 run fires onFinish.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountDownTimer(Lifecycle lifecycle, long millisInFuture, long interval) {
        this.lifecycle = lifecycle;
        this.millisInFuture = millisInFuture;
        // Clamped to at least 1 ms, so a zero or negative interval cannot repost the runnable with
        // no delay over and over.
        this.interval = Math.max(1, interval);
        if (lifecycle != null) {
            // Observes the lifecycle only to catch ON_DESTROY; LifecycleRegistry expects
            // addObserver on the main thread.
            lifecycle.addObserver(this);
        }
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void setOnCountDownListener(TickListener listener) {
        this.listener = listener;
    }

    public void setCallback(TickListener listener) {
        this.listener = listener;
    }

    public TickListener getCallback() {
        return listener;
    }

    public int getState() {
        return state;
    }

    public void start() {
        // Removing any pending run first makes a second start() restart the countdown instead of
        // running two chains of ticks.
        handler.removeCallbacks(tick);
        state = STATE_RUNNING;
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        // Posted, not run inline, so the first onTick, with the full time left, arrives on the
        // next main-loop pass.
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        state = STATE_IDLE;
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
