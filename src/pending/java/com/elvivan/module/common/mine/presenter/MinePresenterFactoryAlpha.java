package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryAlpha implements i1lli1II_2<MembershipPresenter> {
  @Override
  public MembershipPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryAlpha create() {
    return InstanceHolder.INSTANCE;
  }

  public static MembershipPresenter createPresenter() {
    return new MembershipPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryAlpha INSTANCE = new MinePresenterFactoryAlpha();
  }
}
