/*
 * AspectJ around-closure that calls MakeArtFragment.selectPicture with the fragment, string and
 * join point held in its state array. It ignores args and returns null.
 */
package com.elvivan.module.common.home.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MakeArtFragmentCall extends AroundClosure {


    public MakeArtFragmentCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MakeArtFragment.selectPicture((MakeArtFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
