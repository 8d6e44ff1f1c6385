/*
 * Lets AspectJ around advice continue into ArtMakingActivity.textQrAndWaterAroundBody with the
 * activity, String, QrAndWaterBean and JoinPoint held in the state array, always returning null to
 * the advice.
 */
package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.QrAndWaterBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of the advised ArtMakingActivity QR/watermark method.
public class ArtMakingActivityQrInvoker extends AroundClosure {
    public ArtMakingActivityQrInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Reads only the stored state, not run's argument.
        Object[] objArr2 = this.state;
        ArtMakingActivity.textQrAndWaterAroundBody((ArtMakingActivity) objArr2[0], (String) objArr2[1], (QrAndWaterBean) objArr2[2], (JoinPoint) objArr2[3]);
        return null;
    }
}
