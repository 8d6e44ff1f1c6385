package com.elvivan.module.common.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure whose state array carries the activity, the clicked view and the join
 * point, in that order.
 */
public class ArtMakingActivityClosure extends AroundClosure {
    public ArtMakingActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Runs the advised body with the activity, view and join point captured by the aspect
        Object[] ajc$args = this.state;
        // The casts depend on that order; a different state layout fails with ClassCastException.
        ArtMakingActivity.onClickAroundBody((ArtMakingActivity)ajc$args[0], (View)ajc$args[1], (JoinPoint)ajc$args[2]);
        return null;
    }
}
