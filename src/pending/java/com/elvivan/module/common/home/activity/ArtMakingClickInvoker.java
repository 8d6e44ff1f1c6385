package com.elvivan.module.common.home.activity;

import android.view.View;

import org.aspectj.lang.l1I11iil11_2;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured activity, view and join point.
public class ArtMakingClickInvoker extends AroundClosure {

  public ArtMakingClickInvoker(Object[] objArr) {
    super(objArr);
  }

  @Override
  public Object run(Object[] args) {
    Object[] objArr = illll;
    ArtMakingActivity.onClickAroundBody((ArtMakingActivity) objArr[0], (View) objArr[1], (l1I11iil11_2) objArr[2]);
    return null;
  }
}
