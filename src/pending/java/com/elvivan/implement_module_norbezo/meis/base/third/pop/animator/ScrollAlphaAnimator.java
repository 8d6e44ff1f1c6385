/*
 * Animates a popup view between its full state and a reduced state, which is faded to minAlpha,
 * scaled to minScale and scrolled by one view size toward a chosen edge or corner. resetState
 * jumps straight to the reduced state. It posts applyPivot, which picks the pivot and the
 * scrollX/scrollY offsets from the measured size. animateIn and animateOut read those shared
 * offsets, so resetState's posted work must run first, or both animations scroll by 0. animateIn
 * runs from the reduced values to the full ones while fading the background in, and animateOut
 * runs the view properties the other way.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.pop.animator;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.elvivan.implement_module_norbezo.meis.base.third.pop.AnimationConfig;

public class ScrollAlphaAnimator extends BaseAnimator {

    private FloatEvaluator floatEvaluator = new FloatEvaluator();
    private IntEvaluator intEvaluator = new IntEvaluator();
    /**
     * Lowest alpha and scale the animations reach; with minScale 0 the view shrinks to nothing
     * around the pivot.
     */
    private float minAlpha = 0.2f;
    private float minScale = 0;
    /**
     * When true, only scaleX is animated and scaleY keeps whatever value it already had.
     */
    public boolean scaleXOnly = false;
    /**
     * Content offsets written by applyPivot and read on every animation frame; as with
     * View.scrollTo, positive values shift the content left or up.
     */
    private int scrollX, scrollY;


    public ScrollAlphaAnimator(View target, AnimationTypes.ScrollDirection direction) {
        super(target, direction);
    }

    // Sets the pivot and the scroll offset for the configured direction
    private void applyPivot() {
        // Offsets are one full measured width or height, so a 300x200 view with FromLeft gets
        // pivot (0,100) and scroll (300,0). FromTop, FromRight and FromBottom set only one axis,
        // and the other keeps its previous value, which is 0 unless an earlier call set it. A
        // direction that matches no branch leaves the pivot and offsets untouched.
        if (direction == AnimationTypes.ScrollDirection.ScrollAlphaFromLeft) {
            target.setPivotX(0);
            target.setPivotY(target.getMeasuredHeight() / 2);
            scrollX = target.getMeasuredWidth();
            scrollY = 0;
        } else if(direction == AnimationTypes.ScrollDirection.ScrollAlphaFromLeftTop){

            target.setPivotX(0);
            target.setPivotY(0);
            scrollX = target.getMeasuredWidth();
            scrollY = target.getMeasuredHeight();

        }else if(direction == AnimationTypes.ScrollDirection.ScrollAlphaFromTop){
            target.setPivotX(target.getMeasuredWidth()/2);
            target.setPivotY(0);
            scrollY = target.getMeasuredHeight();
        }else if (direction == AnimationTypes.ScrollDirection.ScrollAlphaFromRightTop){
            target.setPivotX(target.getMeasuredWidth());
            target.setPivotY(0);
            scrollX = -target.getMeasuredWidth();
            scrollY = target.getMeasuredHeight();
        }else if (direction == AnimationTypes.ScrollDirection.ScrollAlphaFromRight){
            target.setPivotX(target.getMeasuredWidth());
            target.setPivotY(target.getMeasuredHeight() / 2);
            scrollX = -target.getMeasuredWidth();
        }else if (direction == AnimationTypes.ScrollDirection.ScrollAlphaFromRightBottom){
            target.setPivotX(target.getMeasuredWidth());
            target.setPivotY(target.getMeasuredHeight());
            scrollX = -target.getMeasuredWidth();
            scrollY = -target.getMeasuredHeight();
        } else if (direction == AnimationTypes.ScrollDirection.ScrollAlphaFromBottom){
            target.setPivotX(target.getMeasuredWidth()/2);
            target.setPivotY(target.getMeasuredHeight());
            scrollY = -target.getMeasuredHeight();
        } else if (direction == AnimationTypes.ScrollDirection.ScrollAlphaFromLeftBottom){
            target.setPivotX(0);
            target.setPivotY(target.getMeasuredHeight());
            scrollX = target.getMeasuredWidth();
            scrollY = -target.getMeasuredHeight();
        }
    }

    @Override
    public void animateIn() {
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ff = animation.getAnimatedFraction();
                // FloatEvaluator returns start + f*(end-start), so at f=0.5 the alpha is 0.2 +
                // 0.5*(1-0.2) = 0.6.
                target.setAlpha(floatEvaluator.evaluate(ff, minAlpha, 1));
                target.scrollTo(intEvaluator.evaluate(ff, scrollX, 0),intEvaluator.evaluate(ff, scrollY, 0));
                float scale = floatEvaluator.evaluate(ff, minScale, 1);
                target.setScaleX(scale);
                if (!scaleXOnly) {
                    target.setScaleY(scale);
                }
                // Background alpha rises linearly with the fraction, e.g. f=0.5 gives (int)127.5 =
                // 127 and f=1 gives 255; a view without a background skips this.
                if(target.getBackground()!=null) target.getBackground().setAlpha((int) (ff * 255));
            }
        });
        va.setDuration(AnimationConfig.getDuration())
                .setInterpolator(new FastOutSlowInInterpolator());
        va.start();
    }

    @Override
    public void resetState() {
        target.setAlpha(minAlpha);
        target.setScaleX(minScale);
        if (!scaleXOnly) {
            target.setScaleY(minScale);
        }

        // Pivot and offsets depend on the measured size, so they are computed in a posted runnable
        // that runs later on the view's thread rather than immediately.
        target.post(new Runnable() {
            @Override
            public void run() {
                applyPivot();
                target.scrollTo(scrollX, scrollY);
                if(target.getBackground()!=null) target.getBackground().setAlpha(0);
            }
        });
    }

    @Override
    public void animateOut() {
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ff = animation.getAnimatedFraction();
                target.setAlpha(floatEvaluator.evaluate(ff, 1, minAlpha));
                // Scroll runs from 0 out to the offsets, e.g. a scrollX of 300 is reached through
                // 150 at f=0.5.
                target.scrollTo(intEvaluator.evaluate(ff, 0, scrollX),intEvaluator.evaluate(ff, 0, scrollY));
                float scale = floatEvaluator.evaluate(ff, 1, minScale);
                target.setScaleX(scale);
                if (!scaleXOnly) {
                    target.setScaleY(scale);
                }
                // The background is left unchanged for the first 90% of the run and then ramps
                // from 0 to 255 over the last 10%: f=0.95 gives (0.05/0.1)*255, about 127.
                if (ff >= 0.9f){
                    if(target.getBackground()!=null) target.getBackground().setAlpha((int) ((ff - 0.9f) / 0.1f * 255));
                }
            }
        });
        va.setDuration(AnimationConfig.getDuration())
                .setInterpolator(new FastOutSlowInInterpolator());
        va.start();
    }

}
