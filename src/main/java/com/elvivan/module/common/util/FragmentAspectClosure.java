/*
 * Keeps an AspectJ around-advice state array and, when run, passes it to
 * PictureSelectorUtil.openFragmentImageGallery.
 */
package com.elvivan.module.common.util;

import androidx.fragment.app.Fragment;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕通知的闭包，转发到被织入的方法体
 */
public class FragmentAspectClosure extends AroundClosure {

    public FragmentAspectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the state as fragment, callback and join point, in that order. The args given to
        // run are ignored, and the method returns null.
        PictureSelectorUtil.openFragmentImageGallery((Fragment) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
