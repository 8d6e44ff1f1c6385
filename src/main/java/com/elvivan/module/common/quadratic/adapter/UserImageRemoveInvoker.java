/*
 * Lets AspectJ around advice proceed into QuadraticUserImageAdapter.doRemoveUserImage, unboxing
 * the position and taking adapter and join point from the captured state, not run's arguments.
 */
package com.elvivan.module.common.quadratic.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserImageRemoveInvoker extends AroundClosure {
    public UserImageRemoveInvoker(Object[] callArgs) {
        super(callArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] arg = state;
        QuadraticUserImageAdapter.doRemoveUserImage((QuadraticUserImageAdapter) arg[0], Conversions.intValue(arg[1]), (JoinPoint) arg[2]);
        return null;
    }
}
