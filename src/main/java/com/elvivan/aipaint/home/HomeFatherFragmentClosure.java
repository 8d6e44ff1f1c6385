/*
 * AspectJ around-advice closure whose run unpacks the fragment, the clicked view and the join
 * point from its captured state, calls the fragment's onClickAroundBody and returns null.
 */
package com.elvivan.aipaint.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class HomeFatherFragmentClosure extends org.aspectj.runtime.internal.AroundClosure {
    public HomeFatherFragmentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFatherFragment.onClickAroundBody((HomeFatherFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
