/*
 * Dagger factory for MyAidmNewAdapter, which has no dependencies. create returns one shared
 * factory from a holder class that is initialized lazily, and every get or newInstance call
 * constructs a new adapter.
 */
package com.elvivan.aipaint.mine.aidmnew.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAidmNewAdapter_Factory implements Factory<MyAidmNewAdapter> {
  @Override
  public MyAidmNewAdapter get() {
    return newInstance();
  }

  public static MyAidmNewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAidmNewAdapter newInstance() {
    return new MyAidmNewAdapter();
  }

  private static final class InstanceHolder {
    private static final MyAidmNewAdapter_Factory INSTANCE = new MyAidmNewAdapter_Factory();
  }
}
