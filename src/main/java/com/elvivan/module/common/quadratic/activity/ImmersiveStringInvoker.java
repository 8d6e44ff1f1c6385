/*
 * Around-closure whose state holds a QuadraticImmersiveActivity, a String and a join point. run
 * passes them to handleStringBody and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImmersiveStringInvoker extends AroundClosure {
  public ImmersiveStringInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] ajcArgs) {
    Object[] ajcFields = this.state;
    QuadraticImmersiveActivity.handleStringBody((QuadraticImmersiveActivity)ajcFields[0], (String)ajcFields[1], (JoinPoint)ajcFields[2]);
    return null;
  }
}
