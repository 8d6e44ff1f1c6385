package com.elvivan.module.common.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of the advised MakeArtActivity view method.
public class MakeArtActivityViewInvoker extends AroundClosure {
    public MakeArtActivityViewInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        MakeArtActivity.viewAroundBody((MakeArtActivity) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
