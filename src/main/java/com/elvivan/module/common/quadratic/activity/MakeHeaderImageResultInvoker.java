/*
 * Around-closure whose state holds a MakeHeaderImageResultActivity, a boxed boolean and a join
 * point. run unboxes the flag, calls that activity's downloadSourceFileBody and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MakeHeaderImageResultInvoker extends AroundClosure {
  public MakeHeaderImageResultInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] ajcArgs) {
    Object[] ajcFields = this.state;
    MakeHeaderImageResultActivity.downloadSourceFileBody((MakeHeaderImageResultActivity)ajcFields[0], Conversions.booleanValue(ajcFields[1]), (JoinPoint)ajcFields[2]);
    return null;
  }
}
