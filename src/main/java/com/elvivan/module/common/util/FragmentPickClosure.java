/*
 * AroundClosure whose run ignores its argument and passes state[0] as the fragment, state[1] as
 * the result callback and state[2] as the join point to PictureSelectorUtil.openFragmentGallery,
 * then returns null.
 */
package com.elvivan.module.common.util;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure class for Joinpoint execution
public class FragmentPickClosure extends AroundClosure {
    public FragmentPickClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] array2 = state;
        PictureSelectorUtil.openFragmentGallery((Fragment) array2[0], (PictureSelectorUtil.OnResultCallback) array2[1], (JoinPoint) array2[2]);
        return null;
    }
}
