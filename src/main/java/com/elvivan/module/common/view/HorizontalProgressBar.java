/*
 * Draws a rounded background track and a rounded bar whose width is progress/100 of the view.
 * Progress is moved by at most one ValueAnimator at a time. Both startProgress and finishProgress
 * go through animateTo. It cancels the running animation, starts from the current value and scales
 * the duration by the distance left, so a finish after a partial run takes only its remaining
 * share of time. setProgress writes the value directly; a running animator overwrites it on its
 * next frame.
 */
package com.elvivan.module.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A horizontal bar (0..100). {@link #startProgress()} runs it towards the end over the animation
 * duration and holds just short of it; {@link #finishProgress()} completes it and then calls the
 * finish callback.
 */
public class HorizontalProgressBar extends View {
    /**
     * Full scale. Progress itself is a float in 0..MAX, so animation frames move smoothly between
     * whole steps.
     */
    private static final int MAX = 100;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    /**
     * Time for a run across the whole 0..100 range; a shorter run takes a proportional share.
     */
    private long animDuration = 3000L;
    private ValueAnimator animator;
    private Function0<Unit> onProgressFinish;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        barPaint.setColor(Color.parseColor("#3DBCFD"));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        // Rounds the float value, so 98.6 in the middle of an animation reads as 99.
        return Math.round(progress);
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    public void setOnProgressFinish(Function0<Unit> onProgressFinish) {
        this.onProgressFinish = onProgressFinish;
    }

    /** Runs the bar up to 99 over the animation duration. */
    public void startProgress() {
        // From 0 with the default 3000 ms this takes 3000 * 99 / 100 = 2970 ms, and from 50 it
        // takes 1470 ms. The bar then holds at 99 until finishProgress.
        animateTo(MAX - 1, animDuration, false);
    }

    /** Completes the bar and then calls the finish callback. */
    public void finishProgress() {
        // The 300 ms is for a full 0..100 run, so from 99 the last step takes 300 * 1 / 100 = 3
        // ms.
        animateTo(MAX, 300L, true);
    }

    private void animateTo(float target, long duration, boolean finish) {
        if (animator != null) {
            // Listeners go first because cancel() also delivers onAnimationEnd. Otherwise
            // replacing a finishing animation would fire the finish callback early.
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target);
        // When the bar is already at the target this is 0, so the animator ends at once and a
        // finish run still calls the callback.
        animator.setDuration(Math.max(0L, (long) (duration * Math.abs(target - progress) / MAX)));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        if (finish) {
            // Only the finishing run gets an end listener; a startProgress run that reaches 99
            // just stops there.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (onProgressFinish != null) {
                        onProgressFinish.invoke();
                    }
                }
            });
        }
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops frame updates once the view is off the window. Removing listeners first keeps
            // cancel() from firing the finish callback.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A default height of 6 dp, used unless the parent's spec fixes the size or sets a smaller
        // limit.
        int h = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives the track and bar round ends.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, backPaint);
        // Reuses the same rect, narrowed to the filled share; for example, 300 px wide at progress
        // 40 fills 120 px.
        rect.right = getWidth() * progress / MAX;
        canvas.drawRoundRect(rect, r, r, barPaint);
    }
}
