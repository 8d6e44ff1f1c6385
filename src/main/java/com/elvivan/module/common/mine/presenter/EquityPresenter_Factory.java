/*
 * Gives the injector EquityPresenter objects; get delegates to createPresenter, which builds a new
 * no-argument presenter on every call, so no presenter is ever reused.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquityPresenter_Factory implements Factory<EquityPresenter> {
  @Override
  public EquityPresenter get() {
    return createPresenter();
  }

  public static EquityPresenter_Factory create() {
    // Every caller shares the one factory, which holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static EquityPresenter createPresenter() {
    return new EquityPresenter();
  }

  private static final class InstanceHolder {
    private static final EquityPresenter_Factory INSTANCE = new EquityPresenter_Factory();
  }
}
