/*
 * Lets AspectJ around advice continue into ArtMakingActivity.textAroundBody using the activity, a
 * boxed boolean, a String and the JoinPoint stored in the constructor's state array.
 */
package com.elvivan.module.common.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of the advised ArtMakingActivity method.
public class ArtMakingActivityInvoker extends AroundClosure {
    public ArtMakingActivityInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Slot 1 must hold a Boolean for Conversions.booleanValue to unbox it to the primitive
        // parameter.
        ArtMakingActivity.textAroundBody((ArtMakingActivity) objArr2[0], Conversions.booleanValue(objArr2[1]), (String) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
