/*
 * Lets AspectJ around advice continue into ArtImmersiveActivity.doDownloadSource. The state array
 * given to the constructor holds the activity, a boxed boolean, the bean and the join point, and
 * run replays them in that order.
 */
package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of the advised ArtImmersiveActivity method.
public class ArtImmersiveActivityInvoker extends AroundClosure {
    public ArtImmersiveActivityInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The array passed to run is ignored; only the stored state is read, so slot order must
        // match how the state was packed.
        Object[] objArr2 = this.state;
        ArtImmersiveActivity.doDownloadSource((ArtImmersiveActivity) objArr2[0], Conversions.booleanValue(objArr2[1]), (HomeRecycleViewBean) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
