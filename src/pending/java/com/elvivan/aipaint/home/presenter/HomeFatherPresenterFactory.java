/*
 * Dagger factory for HomeFatherPresenter: create() returns a single shared factory, and get()
 * delegates to newInstance(), which builds a new presenter each time without arguments.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFatherPresenterFactory implements Factory<HomeFatherPresenter> {
  @Override
  public HomeFatherPresenter get() {
    return newInstance();
  }

  public static HomeFatherPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFatherPresenter newInstance() {
    return new HomeFatherPresenter();
  }

  /**
   * Nested holder defers building the shared factory until create() first touches it, relying on
   * class initialization running once.
   */
  private static final class InstanceHolder {
    private static final HomeFatherPresenterFactory INSTANCE = new HomeFatherPresenterFactory();
  }
}
