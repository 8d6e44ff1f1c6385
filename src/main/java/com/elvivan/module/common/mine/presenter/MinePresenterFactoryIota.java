package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactoryIota implements Factory<ApplyPartnerPresenter> {
  @Override
  public ApplyPartnerPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryIota create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyPartnerPresenter createPresenter() {
    return new ApplyPartnerPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryIota INSTANCE = new MinePresenterFactoryIota();
  }
}
