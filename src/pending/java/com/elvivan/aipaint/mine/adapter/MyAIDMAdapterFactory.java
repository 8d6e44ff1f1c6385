package com.elvivan.aipaint.mine.adapter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@dagger.internal.IIlIil_2
public final class MyAIDMAdapterFactory implements i1lli1II_2<MyAIDMAdapter> {
  @Override
  public MyAIDMAdapter get() {
    return provideMyAIDMAdapter();
  }

  public static MyAIDMAdapterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAIDMAdapter provideMyAIDMAdapter() {
    return new MyAIDMAdapter();
  }

  private static final class InstanceHolder {
    private static final MyAIDMAdapterFactory INSTANCE = new MyAIDMAdapterFactory();
  }
}
