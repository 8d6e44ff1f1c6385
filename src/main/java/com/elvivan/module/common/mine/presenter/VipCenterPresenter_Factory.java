/*
 * Supplies VipCenterPresenter objects: get forwards to createPresenter, which constructs a fresh
 * presenter with no arguments on every call, so presenters are never shared.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VipCenterPresenter_Factory implements Factory<VipCenterPresenter> {
  @Override
  public VipCenterPresenter get() {
    return createPresenter();
  }

  public static VipCenterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VipCenterPresenter createPresenter() {
    return new VipCenterPresenter();
  }

  /**
   * The JVM creates this single factory lazily on first use of create, without explicit
   * synchronisation.
   */
  private static final class InstanceHolder {
    private static final VipCenterPresenter_Factory INSTANCE = new VipCenterPresenter_Factory();
  }
}
