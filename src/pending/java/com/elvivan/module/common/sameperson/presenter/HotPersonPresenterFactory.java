package com.elvivan.module.common.sameperson.presenter;

import dagger.internal.Factory;
import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class HotPersonPresenterFactory implements Factory<HotPersonPresenter> {
  public static HotPersonPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotPersonPresenter newInstance() {
    return new HotPersonPresenter();
  }

  @Override
  public HotPersonPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final HotPersonPresenterFactory INSTANCE = new HotPersonPresenterFactory();
  }
}
