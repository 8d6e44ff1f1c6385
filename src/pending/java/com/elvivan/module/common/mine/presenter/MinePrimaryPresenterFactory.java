/*
 * Dagger Factory whose get() returns a fresh MinePrimaryPresenter each time through the
 * no-argument newInstance(). create() hands out a single factory that lives in a nested holder
 * class, so it is built only when create() is first called.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MinePrimaryPresenterFactory implements Factory<MinePrimaryPresenter> {
  @Override
  public MinePrimaryPresenter get() {
    return newInstance();
  }

  public static MinePrimaryPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinePrimaryPresenter newInstance() {
    return new MinePrimaryPresenter();
  }

  private static final class InstanceHolder {
    private static final MinePrimaryPresenterFactory INSTANCE = new MinePrimaryPresenterFactory();
  }
}
