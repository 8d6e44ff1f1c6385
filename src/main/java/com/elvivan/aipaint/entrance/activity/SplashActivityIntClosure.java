/*
 * AspectJ around-closure that replays SplashActivity.openAgreementActivity from its state array.
 * The int argument is stored boxed as an Object, so Conversions.intValue unboxes it before the
 * call.
 */
package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SplashActivityIntClosure extends AroundClosure {
   public SplashActivityIntClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] ajc$this_) {
      Object[] ajc$args = this.state;
      SplashActivity.openAgreementActivity((SplashActivity)ajc$args[0], Conversions.intValue(ajc$args[1]), (JoinPoint)ajc$args[2]);
      return null;
   }
}
