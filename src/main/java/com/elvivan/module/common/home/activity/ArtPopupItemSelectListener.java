/*
 * Long-press listener for an XPopup image viewer that keeps a reference to its ArtMakingActivity;
 * it ignores the popup and position it receives.
 */
package com.elvivan.module.common.home.activity;

import com.lxj.xpopup.core.BasePopupView;

class ArtPopupItemSelectListener implements com.lxj.xpopup.interfaces.OnImageViewerLongPressListener {
  final ArtMakingActivity activity;

  ArtPopupItemSelectListener(final ArtMakingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLongPressed(BasePopupView popupView, int position) {

  }
}
