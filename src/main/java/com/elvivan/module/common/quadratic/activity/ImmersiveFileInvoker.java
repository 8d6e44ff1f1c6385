/*
 * Around-closure for QuadraticImmersiveActivity. Its state holds the activity, a
 * QuadraticListBean, a File and the join point. run casts each in that order, passes them to
 * handleFileBody and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImmersiveFileInvoker extends AroundClosure {
  public ImmersiveFileInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] ajcArgs) {
    Object[] ajcFields = this.state;
    QuadraticImmersiveActivity.handleFileBody((QuadraticImmersiveActivity)ajcFields[0], (QuadraticListBean)ajcFields[1], (File)ajcFields[2], (JoinPoint)ajcFields[3]);
    return null;
  }
}
