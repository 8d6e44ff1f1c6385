package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryIota implements i1lli1II_2<ApplyPartnerPresenter> {
  @Override
  public ApplyPartnerPresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryIota create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyPartnerPresenter createPresenter() {
    return new ApplyPartnerPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryIota INSTANCE = new MinePresenterFactoryIota();
  }
}
