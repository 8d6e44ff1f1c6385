package com.elvivan.aipaint.entrance.activity;

import com.lxj.xpopup.core.BasePopupView;

import popupcallback.PopupCallbackAdapter;

class PopupDismissListener extends PopupCallbackAdapter {
   final SplashActivity activity;

   PopupDismissListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss(BasePopupView popupView) {
      this.activity.skip = true;
   }
}
