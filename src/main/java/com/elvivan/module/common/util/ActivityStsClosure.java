/*
 * AroundClosure whose run ignores its argument and calls PictureSelectorUtil.openVideoInfoGallery
 * with state[0] as the activity, state[1] as an OnResultForNewCallback and state[2] as the join
 * point, then returns null.
 */
package com.elvivan.module.common.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStsClosure extends AroundClosure {
    public ActivityStsClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] array2 = state;
        PictureSelectorUtil.openVideoInfoGallery((Activity)array2[0], (PictureSelectorUtil.OnResultForNewCallback)array2[1], (JoinPoint)array2[2]);
        return null;
    }
}
