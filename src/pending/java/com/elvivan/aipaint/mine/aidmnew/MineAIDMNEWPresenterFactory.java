package com.elvivan.aipaint.mine.aidmnew;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class MineAIDMNEWPresenterFactory implements i1lli1II_2<MineAIDMNEWPresenter> {
  @Override
  public MineAIDMNEWPresenter get() {
    return providePresenter();
  }

  public static MineAIDMNEWPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MineAIDMNEWPresenter providePresenter() {
    return new MineAIDMNEWPresenter();
  }

  private static final class InstanceHolder {
    private static final MineAIDMNEWPresenterFactory INSTANCE = new MineAIDMNEWPresenterFactory();
  }
}
