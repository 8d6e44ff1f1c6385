/*
 * Builds SettingsPresenter objects for the injector, one new presenter per get or createPresenter
 * call, while the factory itself is shared.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  @Override
  public SettingsPresenter get() {
    return createPresenter();
  }

  public static SettingsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsPresenter createPresenter() {
    return new SettingsPresenter();
  }

  /**
   * Class initialisation creates this instance once, lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final SettingsPresenter_Factory INSTANCE = new SettingsPresenter_Factory();
  }
}
