package com.elvivan.module.common.home.activity;

import com.lxj.xpopup.core.BasePopupView;

class ArtPopupItemSelectListener implements iiiII.iillIiIli_2 {
  final ArtMakingActivity activity;

  ArtPopupItemSelectListener(final ArtMakingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void illll(BasePopupView popupView, int position) {

  }
}
