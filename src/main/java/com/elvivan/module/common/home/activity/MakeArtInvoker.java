/*
 * Lets around-advice resume MakeArtActivity's wrapped body; run ignores its args and replays the
 * activity and join point held in state, in that order.
 */
package com.elvivan.module.common.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured activity and join point.
public class MakeArtInvoker extends AroundClosure {

  public MakeArtInvoker(Object[] objArr) {
    super(objArr);
  }

  @Override
  public Object run(Object[] args) {
    Object[] objArr = state;
    MakeArtActivity.proceedAroundBody((MakeArtActivity) objArr[0], (JoinPoint) objArr[1]);
    return null;
  }
}
