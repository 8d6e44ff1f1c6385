/*
 * AspectJ around-closure that calls SplashActivity.handleClick with the activity, the clicked View
 * and the join point, taken in that order from its state array.
 */
package com.elvivan.aipaint.entrance.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashActivityViewClosure extends AroundClosure {
   public SplashActivityViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] ajc$this_) {
      Object[] ajc$args = this.state;
      SplashActivity.handleClick((SplashActivity)ajc$args[0], (View)ajc$args[1], (JoinPoint)ajc$args[2]);
      return null;
   }
}
