package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryBeta implements i1lli1II_2<FeedbackPresenter> {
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
