/*
 * A Dagger factory that returns a new TimelinePresenter on every get() call and exposes one shared
 * factory instance.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  public static TimelinePresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelinePresenter newPresenter() {
    return new TimelinePresenter();
  }

  @Override
  public TimelinePresenter get() {
    return newPresenter();
  }

  /**
   * INSTANCE is created only when getInstance() first loads this holder class, and class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final TimelinePresenter_Factory INSTANCE = new TimelinePresenter_Factory();
  }
}
