/*
 * Callback that passes each index it receives straight to SplashActivity.startAgreementActivity
 * and does nothing else.
 */
package com.elvivan.aipaint.entrance.activity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

class TabIndexCallback implements Function1<Integer, Unit> {
   final SplashActivity activity;

   TabIndexCallback(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public Unit invoke(Integer index) {
      this.activity.startAgreementActivity(index);
      return null;
   }
}
