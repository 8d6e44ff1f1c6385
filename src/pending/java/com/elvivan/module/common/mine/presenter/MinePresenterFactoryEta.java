package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryEta implements i1lli1II_2<TeamPresenter> {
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
