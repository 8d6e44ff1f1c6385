/*
 * AspectJ around-closure whose run unpacks its state array, the activity and then the join point,
 * and passes them to SplashActivity.showUserAgreementPopup.
 */
package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashActivityAspectClosure extends AroundClosure {
   public SplashActivityAspectClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] ajc$this_) {
      Object[] ajc$args = this.state;
      SplashActivity.showUserAgreementPopup((SplashActivity)ajc$args[0], (JoinPoint)ajc$args[1]);
      return null;
   }
}
