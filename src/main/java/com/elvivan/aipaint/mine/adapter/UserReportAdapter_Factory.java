/*
 * Dagger factory whose get() delegates to newInstance(), which makes a new UserReportAdapter on
 * every call. The factory itself is one shared instance, created when InstanceHolder is first
 * touched.
 */
package com.elvivan.aipaint.mine.adapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class UserReportAdapter_Factory implements Factory<UserReportAdapter> {
  @Override
  public UserReportAdapter get() {
    return newInstance();
  }

  public static UserReportAdapter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserReportAdapter newInstance() {
    return new UserReportAdapter();
  }

  private static final class InstanceHolder {
    private static final UserReportAdapter_Factory INSTANCE = new UserReportAdapter_Factory();
  }
}
