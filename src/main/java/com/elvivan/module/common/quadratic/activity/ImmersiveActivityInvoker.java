/*
 * Around-closure that calls QuadraticImmersiveActivity.beginToMakeBody with the activity and join
 * point held at state positions 0 and 1, ignoring ajcArgs.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImmersiveActivityInvoker extends AroundClosure {
  public ImmersiveActivityInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] ajcArgs) {
    Object[] ajcFields = this.state;
    QuadraticImmersiveActivity.beginToMakeBody((QuadraticImmersiveActivity)ajcFields[0], (JoinPoint)ajcFields[1]);
    return null;
  }
}
