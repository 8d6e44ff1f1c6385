package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryZeta implements i1lli1II_2<PartnerPresenter> {
  @Override
  public PartnerPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryZeta create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerPresenter createPresenter() {
    return new PartnerPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryZeta INSTANCE = new MinePresenterFactoryZeta();
  }
}
