package com.elvivan.aipaint.mine.adapter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@dagger.internal.IIlIil_2
public final class MyCollectAdapterFactory implements i1lli1II_2<MyCollectAdapter> {
  @Override
  public MyCollectAdapter get() {
    return provideMyCollectAdapter();
  }

  public static MyCollectAdapterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCollectAdapter provideMyCollectAdapter() {
    return new MyCollectAdapter();
  }

  private static final class InstanceHolder {
    private static final MyCollectAdapterFactory INSTANCE = new MyCollectAdapterFactory();
  }
}
