/*
 * Dagger factory for the presenter. A single shared factory instance, created lazily by the holder
 * class, hands out a new TempListPresenter on every get(), so each injection gets its own
 * presenter.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TempListPresenter_Factory implements Factory<TempListPresenter> {
  @Override
  public TempListPresenter get() {
    return newInstance();
  }

  public static TempListPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TempListPresenter newInstance() {
    return new TempListPresenter();
  }

  private static final class InstanceHolder {
    private static final TempListPresenter_Factory INSTANCE = new TempListPresenter_Factory();
  }
}
