/*
 * Lets AspectJ around advice proceed into MakeQHeaderImageCropImageActivity.onClickBody, reading
 * the activity, clicked view and join point from the captured state array rather than from run's
 * arguments.
 */
package com.elvivan.module.common.quadratic.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageClickInvoker extends AroundClosure {
    public CropImageClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] arg = state;
        MakeQHeaderImageCropImageActivity.onClickBody((MakeQHeaderImageCropImageActivity) arg[0], (View) arg[1], (JoinPoint) arg[2]);
        return null;
    }
}
