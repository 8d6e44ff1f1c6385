/*
 * Around-closure that runs MakeQHeaderImageActivity.openCameraBody with the activity and join
 * point stored in state, in that order, and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QHeaderImageInvoker extends AroundClosure {
  public QHeaderImageInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] ajcArgs) {
    Object[] ajcFields = this.state;
    MakeQHeaderImageActivity.openCameraBody((MakeQHeaderImageActivity)ajcFields[0], (JoinPoint)ajcFields[1]);
    return null;
  }
}
