package com.elvivan.aipaint.guide.adapter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class GuideIndicatorAdapterFactory implements i1lli1II_2<GuideIndicatorAdapter> {
  public static GuideIndicatorAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuideIndicatorAdapter newInstance() {
    return new GuideIndicatorAdapter();
  }

  @Override
  public GuideIndicatorAdapter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final GuideIndicatorAdapterFactory INSTANCE = new GuideIndicatorAdapterFactory();
  }
}
