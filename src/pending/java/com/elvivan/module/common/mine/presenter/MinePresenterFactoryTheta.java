package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryTheta implements i1lli1II_2<SettingsPresenter> {
  @Override
  public SettingsPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryTheta create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsPresenter createPresenter() {
    return new SettingsPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryTheta INSTANCE = new MinePresenterFactoryTheta();
  }
}
