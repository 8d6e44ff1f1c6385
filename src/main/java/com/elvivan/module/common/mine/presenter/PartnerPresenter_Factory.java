/*
 * Creates PartnerPresenter instances for the injector, with get forwarding to createPresenter so
 * both paths yield a newly constructed presenter every time.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerPresenter_Factory implements Factory<PartnerPresenter> {
  @Override
  public PartnerPresenter get() {
    return createPresenter();
  }

  public static PartnerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerPresenter createPresenter() {
    return new PartnerPresenter();
  }

  /**
   * The shared factory lives here, so it is built only when create is first called.
   */
  private static final class InstanceHolder {
    private static final PartnerPresenter_Factory INSTANCE = new PartnerPresenter_Factory();
  }
}
