package com.elvivan.module.common.mine.presenter;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@dagger.internal.IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MinePresenterFactoryDelta implements i1lli1II_2<QrCodePresenter> {
  @Override
  public QrCodePresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactoryDelta create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodePresenter createPresenter() {
    return new QrCodePresenter();
  }

  private static final class InstanceHolder {
    private static final MinePresenterFactoryDelta INSTANCE = new MinePresenterFactoryDelta();
  }
}
