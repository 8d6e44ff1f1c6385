/*
 * Around-closure for the click aspect. run takes the activity, the clicked view and the join point
 * from state, in that order, and calls onClickBody; ajcArgs is not read.
 */
package com.elvivan.module.common.quadratic.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuadraticResultClickInvoker extends AroundClosure {
  public QuadraticResultClickInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] ajcArgs) {
    Object[] ajcFields = this.state;
    QuadraticResultActivity.onClickBody((QuadraticResultActivity)ajcFields[0], (View)ajcFields[1], (JoinPoint)ajcFields[2]);
    return null;
  }
}
