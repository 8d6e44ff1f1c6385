/*
 * Dagger factory that builds a fresh MyCollectAdapter each time get() or provideMyCollectAdapter()
 * is called. The factory object is a single shared instance, created on first use through the
 * InstanceHolder class.
 */
package com.elvivan.aipaint.mine.adapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MyCollectAdapterFactory implements Factory<MyCollectAdapter> {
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
