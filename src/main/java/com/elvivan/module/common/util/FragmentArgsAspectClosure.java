/*
 * Keeps an AspectJ around-advice state array and, when run, passes its entries to
 * PictureSelectorUtil.openCroppedGallery.
 */
package com.elvivan.module.common.util;

import androidx.fragment.app.Fragment;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕通知的闭包，转发到被织入的方法体
 */
public class FragmentArgsAspectClosure extends AroundClosure {

    public FragmentArgsAspectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed: fragment, two boxed ints unwrapped by Conversions.intValue,
        // callback, then the join point. The args given to run are not read.
        PictureSelectorUtil.openCroppedGallery((Fragment) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (PictureSelectorUtil.OnResultCallback) state[3], (org.aspectj.lang.JoinPoint) state[4]);
        return null;
    }
}
