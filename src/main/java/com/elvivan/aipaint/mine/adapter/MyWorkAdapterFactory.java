/*
 * Dagger factory that creates a new MyWorkAdapter for each get() call. The factory is a single
 * lazily created instance, held by InstanceHolder and returned by getInstance().
 */
package com.elvivan.aipaint.mine.adapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MyWorkAdapterFactory implements Factory<MyWorkAdapter> {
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
