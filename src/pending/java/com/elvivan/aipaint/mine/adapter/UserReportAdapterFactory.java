package com.elvivan.aipaint.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.I1liIlI_2;
import dagger.internal.ii11iiIil_2;

@I1liIlI_2
@dagger.internal.IiIiIlli1I_2
@ii11iiIil_2
public final class UserReportAdapterFactory
    implements Factory<UserReportAdapter> {
  @Override
  public UserReportAdapter get() {
    return newInstance();
  }

  public static UserReportAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserReportAdapter newInstance() {
    return new UserReportAdapter();
  }

  private static final class InstanceHolder {
    private static final UserReportAdapterFactory INSTANCE = new UserReportAdapterFactory();
  }
}
