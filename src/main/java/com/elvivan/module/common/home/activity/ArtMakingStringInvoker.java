package com.elvivan.module.common.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured activity, string argument and join point.
public class ArtMakingStringInvoker extends AroundClosure {

  public ArtMakingStringInvoker(Object[] objArr) {
    super(objArr);
  }

  @Override
  public Object run(Object[] args) {
    Object[] objArr = state;
    ArtMakingActivity.handleStringAroundBody((ArtMakingActivity) objArr[0], (String) objArr[1], (JoinPoint) objArr[2]);
    return null;
  }
}
