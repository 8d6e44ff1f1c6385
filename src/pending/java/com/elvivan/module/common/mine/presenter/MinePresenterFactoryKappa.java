package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryKappa implements i1lli1II_2<LoginPayPresenter> {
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
