package com.elvivan.aipaint.mine.adapter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@dagger.internal.IIlIil_2
public final class MyWorkAdapterFactory implements i1lli1II_2<MyWorkAdapter> {
  @Override
  public MyWorkAdapter get() {
    return provideMyWorkAdapter();
  }

  public static MyWorkAdapterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MyWorkAdapter provideMyWorkAdapter() {
    return new MyWorkAdapter();
  }

  private static final class InstanceHolder {
    private static final MyWorkAdapterFactory INSTANCE = new MyWorkAdapterFactory();
  }
}
