package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactoryZeta implements Factory<PartnerPresenter> {
  @Override
  public PartnerPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryZeta create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerPresenter createPresenter() {
    return new PartnerPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryZeta INSTANCE = new MinePresenterFactoryZeta();
  }
}
