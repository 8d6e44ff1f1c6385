/*
 * Around-advice closure whose run() ignores its own args, unpacks the state array it was built
 * with into the fragment, a String and the JoinPoint, calls MakeArtFragment.aroundBody with them
 * and returns null.
 */
package com.elvivan.module.common.home.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕通知的闭包，转调 MakeArtFragment 被织入的原方法体。
 */
public class MakeArtFragmentAspectClosure extends AroundClosure {
    public MakeArtFragmentAspectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MakeArtFragment.aroundBody((MakeArtFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
