package com.elvivan.module.common.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of the advised MakeArtActivity method.
public class MakeArtActivityMethodInvoker extends AroundClosure {
    public MakeArtActivityMethodInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        MakeArtActivity.actionAroundBody((MakeArtActivity) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
