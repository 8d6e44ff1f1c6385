/*
 * Around-closure whose state holds a MakeQHeaderImageActivity, a String and a join point. run
 * passes them in that order to openCropPage and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QHeaderImageStringInvoker extends AroundClosure {
  public QHeaderImageStringInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] ajcArgs) {
    Object[] ajcFields = this.state;
    MakeQHeaderImageActivity.openCropPage((MakeQHeaderImageActivity)ajcFields[0], (String)ajcFields[1], (JoinPoint)ajcFields[2]);
    return null;
  }
}
