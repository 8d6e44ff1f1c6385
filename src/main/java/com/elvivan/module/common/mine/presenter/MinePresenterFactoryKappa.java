package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactoryKappa implements Factory<LoginPayPresenter> {
  @Override
  public LoginPayPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryKappa create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPayPresenter createPresenter() {
    return new LoginPayPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryKappa INSTANCE = new MinePresenterFactoryKappa();
  }
}
