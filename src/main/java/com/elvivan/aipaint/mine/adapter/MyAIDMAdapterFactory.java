/*
 * Dagger factory that returns a new MyAIDMAdapter on every get() call. The factory itself is a
 * lazily created singleton kept in InstanceHolder, so getInstance() always hands back the same
 * factory object.
 */
package com.elvivan.aipaint.mine.adapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MyAIDMAdapterFactory implements Factory<MyAIDMAdapter> {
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
