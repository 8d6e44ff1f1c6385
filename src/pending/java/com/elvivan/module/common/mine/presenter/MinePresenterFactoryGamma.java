package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryGamma implements i1lli1II_2<VipCenterPresenter> {
  @Override
  public VipCenterPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryGamma create() {
    return InstanceHolder.INSTANCE;
  }

  public static VipCenterPresenter createPresenter() {
    return new VipCenterPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryGamma INSTANCE = new MinePresenterFactoryGamma();
  }
}
