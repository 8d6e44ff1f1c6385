package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactoryLambda implements Factory<EquityPresenter> {
  @Override
  public EquityPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryLambda create() {
    return InstanceHolder.INSTANCE;
  }

  public static EquityPresenter createPresenter() {
    return new EquityPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryLambda INSTANCE = new MinePresenterFactoryLambda();
  }
}
