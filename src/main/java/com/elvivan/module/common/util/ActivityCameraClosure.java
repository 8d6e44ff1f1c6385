/*
 * AroundClosure whose run ignores its argument and calls
 * PictureSelectorUtil.openImageGalleryWithCamera with state[0] as the activity, state[1] as the
 * result callback and state[2] as the join point, then returns null.
 */
package com.elvivan.module.common.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCameraClosure extends AroundClosure {
    public ActivityCameraClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] array2 = state;
        PictureSelectorUtil.openImageGalleryWithCamera((Activity)array2[0], (PictureSelectorUtil.OnResultCallback)array2[1], (JoinPoint)array2[2]);
        return null;
    }
}
