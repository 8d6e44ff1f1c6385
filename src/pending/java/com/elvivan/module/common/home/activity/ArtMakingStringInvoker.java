package com.elvivan.module.common.home.activity;

import org.aspectj.lang.l1I11iil11_2;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured activity, string argument and join point.
public class ArtMakingStringInvoker extends AroundClosure {

  public ArtMakingStringInvoker(Object[] objArr) {
    super(objArr);
  }

  @Override
  public Object run(Object[] args) {
    Object[] objArr = illll;
    ArtMakingActivity.handleStringAroundBody((ArtMakingActivity) objArr[0], (String) objArr[1], (l1I11iil11_2) objArr[2]);
    return null;
  }
}
