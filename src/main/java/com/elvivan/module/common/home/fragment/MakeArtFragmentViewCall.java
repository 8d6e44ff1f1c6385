/*
 * AspectJ around-closure that, when run, forwards the fragment, clicked View and join point from
 * its state array to MakeArtFragment.onViewClick. It ignores args and returns null.
 */
package com.elvivan.module.common.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MakeArtFragmentViewCall extends AroundClosure {


    public MakeArtFragmentViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MakeArtFragment.onViewClick((MakeArtFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
