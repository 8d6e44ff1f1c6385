package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactoryEpsilon implements Factory<RefundHelpPresenter> {
  @Override
  public RefundHelpPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryEpsilon create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundHelpPresenter createPresenter() {
    return new RefundHelpPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryEpsilon INSTANCE = new MinePresenterFactoryEpsilon();
  }
}
