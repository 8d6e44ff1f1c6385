package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryEpsilon implements i1lli1II_2<RefundHelpPresenter> {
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
