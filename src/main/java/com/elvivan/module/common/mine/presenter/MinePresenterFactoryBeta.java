package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactoryBeta implements Factory<FeedbackPresenter> {
  @Override
  public FeedbackPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryBeta create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackPresenter createPresenter() {
    return new FeedbackPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryBeta INSTANCE = new MinePresenterFactoryBeta();
  }
}
