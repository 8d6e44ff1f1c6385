/*
 * Lets AspectJ around advice continue into ArtImmersiveActivity.doWaterDownloadSource, replaying
 * the activity, HomeRecycleViewBean, QrAndWaterBean and JoinPoint held, in that order, in the
 * state array passed to the constructor.
 */
package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of the advised ArtImmersiveActivity QR/watermark method.
public class ArtImmersiveQrInvoker extends AroundClosure {
    public ArtImmersiveQrInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Ignores run's argument; a change in slot order makes these casts throw
        // ClassCastException, and null is always returned to the advice.
        Object[] objArr2 = this.state;
        ArtImmersiveActivity.doWaterDownloadSource((ArtImmersiveActivity) objArr2[0], (HomeRecycleViewBean) objArr2[1], (QrAndWaterBean) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
