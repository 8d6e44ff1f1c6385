/*
 * Popup animator that slides a view in from one edge while fading it in, and slides it back out
 * while fading it away. prepare must run before either animation: it records the resting
 * translation, makes the view transparent, shifts it off its spot and records that hidden offset.
 * Enter and exit then animate between these two stored states with the same easing and the
 * configured duration.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.pop.animator;

import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.elvivan.implement_module_norbezo.meis.base.third.pop.AnimationConfig;
import com.elvivan.implement_module_norbezo.meis.base.third.pop.util.ScreenUtils;

import enums.Animations;

public class TranslateAlphaAnimator extends BaseAnimator {

    private float startTranslationX;
    private float startTranslationY;
    private float hiddenTranslationX;
    private float hiddenTranslationY;

    public TranslateAlphaAnimator(View target, Animations animation) {
        super(target, animation);
    }

    /**
     * Sets an absolute translation of one measured width or height on a single axis. For example,
     * FromLeft with a 300px-wide view gives translationX -300 and leaves Y alone. Other animation
     * values cause no shift, so only the fade plays. A view that has not been measured yet has
     * size 0 and does not slide.
     */
    private void moveOffscreen() {
        final int halfScreenWidth = ScreenUtils.getScreenWidth(view.getContext()) / 2;
        final int halfViewWidth = view.getMeasuredWidth() / 2;
        final int halfScreenHeight = ScreenUtils.getScreenHeight(view.getContext()) / 2;
        final int halfViewHeight = view.getMeasuredHeight() / 2;

        if (animation == Animations.TranslateAlphaFromLeft) {
            view.setTranslationX(-view.getMeasuredWidth());
        } else if (animation == Animations.TranslateAlphaFromTop) {
            view.setTranslationY(-view.getMeasuredHeight());
        } else if (animation == Animations.TranslateAlphaFromRight) {
            view.setTranslationX(view.getMeasuredWidth());
        } else if (animation == Animations.TranslateAlphaFromBottom) {
            view.setTranslationY(view.getMeasuredHeight());
        }
    }

    @Override
    public void prepare() {
        // The rest position must be captured before the shift, otherwise animateEnter would end at
        // the off-screen spot.
        startTranslationX = view.getTranslationX();
        startTranslationY = view.getTranslationY();
        view.setAlpha(0);
        moveOffscreen();
        // This is read back after the shift, so the exit animation ends exactly where the enter
        // animation starts.
        hiddenTranslationX = view.getTranslationX();
        hiddenTranslationY = view.getTranslationY();
    }

    @Override
    public void animateEnter() {
        view.animate()
                .translationX(startTranslationX)
                .translationY(startTranslationY)
                .alpha(1)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(AnimationConfig.getDuration())
                .start();
    }

    @Override
    public void animateExit() {
        view.animate()
                .translationX(hiddenTranslationX)
                .translationY(hiddenTranslationY)
                .alpha(0)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(AnimationConfig.getDuration())
                .start();
    }
}
