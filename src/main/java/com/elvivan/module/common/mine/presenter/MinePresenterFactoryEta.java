package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactoryEta implements Factory<TeamPresenter> {
  @Override
  public TeamPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryEta create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamPresenter createPresenter() {
    return new TeamPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryEta INSTANCE = new MinePresenterFactoryEta();
  }
}
