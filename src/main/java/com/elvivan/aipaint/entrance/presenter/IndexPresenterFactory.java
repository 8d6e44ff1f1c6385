/*
 * Dagger factory for IndexPresenter that creates a new presenter on each get() call. It has no
 * dependencies to supply, so one shared factory instance is kept in a lazily initialized holder.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexPresenterFactory implements Factory<IndexPresenter> {
  private static final class InstanceHolder {
    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class.
     */
    private static final IndexPresenterFactory INSTANCE = new IndexPresenterFactory();
  }

  public static IndexPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static IndexPresenter newInstance() {
    return new IndexPresenter();
  }

  @Override
  public IndexPresenter get() {
    return newInstance();
  }
}
