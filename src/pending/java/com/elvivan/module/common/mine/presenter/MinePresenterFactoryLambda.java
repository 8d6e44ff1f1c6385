package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryLambda implements i1lli1II_2<EquityPresenter> {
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
