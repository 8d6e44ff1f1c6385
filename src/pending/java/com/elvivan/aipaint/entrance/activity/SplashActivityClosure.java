/*
 * AspectJ around-closure for SplashActivity that runs the original body with the saved state when
 * the advice proceeds.
 */
package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashActivityClosure extends AroundClosure {
    public SplashActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the activity and state[1] the second saved value; the body's result is
        // discarded and null is always returned.
        SplashActivity.aroundBody((SplashActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
