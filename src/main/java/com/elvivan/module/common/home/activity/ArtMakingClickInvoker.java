/*
 * Lets around-advice resume ArtMakingActivity's click handling body; run discards its args and
 * replays the activity, clicked view and join point stored in state, in that order.
 */
package com.elvivan.module.common.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured activity, view and join point.
public class ArtMakingClickInvoker extends AroundClosure {

  public ArtMakingClickInvoker(Object[] objArr) {
    super(objArr);
  }

  @Override
  public Object run(Object[] args) {
    Object[] objArr = state;
    ArtMakingActivity.onClickAroundBody((ArtMakingActivity) objArr[0], (View) objArr[1], (JoinPoint) objArr[2]);
    return null;
  }
}
