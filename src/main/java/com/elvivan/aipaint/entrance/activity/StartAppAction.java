/*
 * Action for SplashActivity that records privacy acceptance, initialises the app with the
 * activity's Application, then checks the logged-in user. These are the same steps
 * PermissionResultCallback runs when permission is granted.
 */
package com.elvivan.aipaint.entrance.activity;

import com.elvivan.aipaint.util.AppInitializer;
import com.elvivan.module.common.util.AppSettings;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

class StartAppAction implements Function0<Unit> {
   final SplashActivity activity;

   StartAppAction(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public Unit invoke() {
      AppSettings.setPrivacyAccepted(true);
      AppInitializer.init(this.activity.getApplication());
      this.activity.checkLoggedInUser();
      return null;
   }
}
