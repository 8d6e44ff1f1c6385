/*
 * Animates a target view's background between normalColor and the overlay color read from
 * PopupConfig. An ArgbEvaluator interpolates each color channel separately. animateToSelected runs
 * from normal to overlay and animateToNormal runs the reverse, both on a fast-out-slow-in curve
 * with the configured duration. applyNormalColor sets the normal color at once, with no animation.
 * The overlay color and duration are read from PopupConfig on every call, so a change there takes
 * effect on the next animation.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.pop.animator;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.elvivan.implement_module_norbezo.meis.base.third.pop.PopupConfig;

public class BackgroundColorAnimator extends BaseAnimator {
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Defaults to 0, which is fully transparent in ARGB, so by default the overlay fades in from
     * transparent.
     */
    public int normalColor = 0;
    public boolean noAnimation = false;

    public BackgroundColorAnimator(View view) {
        super(view);
    }

    public BackgroundColorAnimator() {
    }

    /**
     * Returns the color a given fraction of the way from normalColor to the overlay color: a
     * fraction of 0 gives normalColor and 1 gives the overlay color.
     */
    public int evaluateColor(float fraction) {
        return ((Integer) this.colorEvaluator.evaluate(fraction, Integer.valueOf(this.normalColor), Integer.valueOf(PopupConfig.getOverlayColor()))).intValue();
    }

    @Override
    public void animateToSelected() {
        ValueAnimator animator = ValueAnimator.ofObject(this.colorEvaluator, new Object[]{Integer.valueOf(this.normalColor), Integer.valueOf(PopupConfig.getOverlayColor())});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                BackgroundColorAnimator.this.targetView.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        // When noAnimation is set the duration is 0, so the animator jumps straight to its end
        // color.
        animator.setDuration(this.noAnimation ? 0L : PopupConfig.getAnimationDuration()).start();
    }

    @Override
    public void applyNormalColor() {
        this.targetView.setBackgroundColor(this.normalColor);
    }

    @Override
    public void animateToNormal() {
        ValueAnimator animator = ValueAnimator.ofObject(this.colorEvaluator, new Object[]{Integer.valueOf(PopupConfig.getOverlayColor()), Integer.valueOf(this.normalColor)});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                BackgroundColorAnimator.this.targetView.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        // Same timing rule as animateToSelected, so a popup can be shown and dismissed without
        // animation by setting one flag.
        animator.setDuration(this.noAnimation ? 0L : PopupConfig.getAnimationDuration()).start();
    }
}
