/*
 * Dagger Factory for MagicListPresenter. The presenter's constructor takes no arguments, so one
 * stateless factory instance, created lazily by InstanceHolder, returns a new presenter on every
 * get() call.
 */
package com.elvivan.module.common.magic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagicListPresenterFactory implements Factory<MagicListPresenter> {
  /**
   * The nested holder delays building the single instance until getInstance first runs, relying on
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final MagicListPresenterFactory INSTANCE = new MagicListPresenterFactory();
  }

  public static MagicListPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MagicListPresenter newInstance() {
    return new MagicListPresenter();
  }

  @Override
  public MagicListPresenter get() {
    return newInstance();
  }
}
