/*
 * Sets SplashActivity's skip flag whenever the popup this callback is attached to is dismissed.
 */
package com.elvivan.aipaint.entrance.activity;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

class PopupDismissListener extends SimpleCallback {
   final SplashActivity activity;

   PopupDismissListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss(BasePopupView popupView) {
      this.activity.skip = true;
   }
}
