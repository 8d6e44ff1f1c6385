/*
 * Around-closure for the click aspect on QuadraticMakingActivity. run takes the activity, view and
 * join point from state, in that order, and calls onClickBody.
 */
package com.elvivan.module.common.quadratic.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MakingActivityClickInvoker extends AroundClosure {
  public MakingActivityClickInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] ajcArgs) {
    Object[] ajcFields = this.state;
    QuadraticMakingActivity.onClickBody((QuadraticMakingActivity)ajcFields[0], (View)ajcFields[1], (JoinPoint)ajcFields[2]);
    return null;
  }
}
