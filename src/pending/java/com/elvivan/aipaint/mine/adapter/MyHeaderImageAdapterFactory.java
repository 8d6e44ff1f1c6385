package com.elvivan.aipaint.mine.adapter;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@dagger.internal.IIlIil_2
public final class MyHeaderImageAdapterFactory implements i1lli1II_2<UserReportAdapter> {
  @Override
  public UserReportAdapter get() {
    return provideMyHeaderImageAdapter();
  }

  public static MyHeaderImageAdapterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserReportAdapter provideMyHeaderImageAdapter() {
    return new UserReportAdapter();
  }

  private static final class InstanceHolder {
    private static final MyHeaderImageAdapterFactory INSTANCE = new MyHeaderImageAdapterFactory();
  }
}
