package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactoryGamma implements Factory<VipCenterPresenter> {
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
