package com.elvivan.aipaint.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@dagger.internal.QualifierMetadata
@DaggerGenerated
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
