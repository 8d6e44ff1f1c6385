/*
 * Animates a view's layout height to show or hide it. createHeightAnimator builds a ValueAnimator
 * that writes each animated integer into the view's LayoutParams height. collapse and
 * collapseAndSetVisibility run it from the measured height down to zero, then set the visibility
 * and restore the height. expand runs it from zero up to a given height and makes the view visible
 * shortly after it starts.
 */
package com.elvivan.module.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewAnimUtils {

    /**
     * Acts only on a visible view and leaves it GONE. Apart from that fixed value, it behaves
     * exactly like collapseAndSetVisibility.
     */
    public static void collapse(final View v) {
        final int visibility = View.GONE;
        if (v.getVisibility() == View.VISIBLE) {
            // The start value is the measured height from the last layout pass, which is zero for
            // a view that was never measured.
            final int originalHeight = v.getMeasuredHeight();
            ValueAnimator valueAnimator = createHeightAnimator(v, originalHeight, 0);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Height==0 but it set visibility to VISIBLE.
                    v.setVisibility(visibility);
                    // Restore the original height after hiding
                    final ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    // Without this, the view would stay at height zero when it is made visible
                    // again.
                    layoutParams.height = originalHeight;
                    v.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.start();
        }
    }

    private static ValueAnimator createHeightAnimator(final View view, int start,
                                                      int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Layout params are assigned back through setLayoutParams so each frame's height
                // takes effect in layout.
                int value = (Integer) valueAnimator.getAnimatedValue();
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Acts only on GONE or INVISIBLE views. origHeight is the final height in pixels and stays set
     * after the animation ends.
     */
    public static void expand(final View v, final int origHeight) {
        if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
            ValueAnimator valueAnimator = createHeightAnimator(v, 0, origHeight);
            valueAnimator.start();
            // Visibility switches to VISIBLE 50 ms after the start, once the height animation has
            // begun growing from zero.
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(View.VISIBLE);
                }
            }, 50);

        }

    }

    /**
     * Like collapse, but the caller chooses which visibility is applied once the height reaches
     * zero.
     */
    public static void collapseAndSetVisibility(final View v, final int visibility) {
        if (v.getVisibility() == View.VISIBLE) {
            final int originalHeight = v.getMeasuredHeight();
            ValueAnimator valueAnimator = createHeightAnimator(v, originalHeight, 0);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Height==0 but it set visibility to VISIBLE.
                    v.setVisibility(visibility);
                    // Restore the original height after hiding
                    final ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    layoutParams.height = originalHeight;
                    v.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.start();
        }
    }
}
