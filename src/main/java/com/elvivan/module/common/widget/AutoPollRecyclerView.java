/*
 * Makes a RecyclerView scroll itself 2 px about every 16 ms while it is attached to a window. One
 * Runnable does each step and then reschedules itself. Attaching starts that Runnable and
 * detaching removes it.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list that scrolls itself slowly and steadily while it is on screen (a carousel). */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME_MS = 16;
    private static final int STEP_PX = 2;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Both axes get the same step, and RecyclerView ignores the axis its layout manager
            // cannot scroll.
            scrollBy(STEP_PX, STEP_PX);
            postDelayed(this, FRAME_MS);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Removing first keeps at most one poll chain queued, so repeated start calls never speed
        // up the scroll.
        stop();
        postDelayed(poll, FRAME_MS);
    }

    public void stop() {
        removeCallbacks(poll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
