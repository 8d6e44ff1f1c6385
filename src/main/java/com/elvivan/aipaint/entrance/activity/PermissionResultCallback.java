/*
 * Handles a permission result for SplashActivity. On a grant it records privacy acceptance,
 * initialises the app with the activity's Application, then checks the logged-in user, in that
 * order. On a denial it shows the retain popup instead.
 */
package com.elvivan.aipaint.entrance.activity;

import com.elvivan.aipaint.util.AppInitializer;
import com.elvivan.module.common.util.AppSettings;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

class PermissionResultCallback implements Function1<Boolean, Unit> {
   final SplashActivity activity;

   PermissionResultCallback(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public Unit invoke(Boolean granted) {
      if (granted.booleanValue()) {
         AppSettings.setPrivacyAccepted(true);
         AppInitializer.init(this.activity.getApplication());
         this.activity.checkLoggedInUser();
      } else {
         this.activity.showRetainXPopup();
      }

      return null;
   }
}
