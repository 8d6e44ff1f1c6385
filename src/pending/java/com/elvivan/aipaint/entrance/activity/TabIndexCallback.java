package com.elvivan.aipaint.entrance.activity;

import functions.CaptionClip;

import kotlin.Unit;

class TabIndexCallback implements CaptionClip<Integer, Unit> {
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
