/*
 * Dagger factory for ApplyPartnerPresenter: get builds a new presenter on each call, while create
 * returns one shared factory instance.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplyPartnerPresenter_Factory implements Factory<ApplyPartnerPresenter> {
  @Override
  public ApplyPartnerPresenter get() {
    return createPresenter();
  }

  public static ApplyPartnerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyPartnerPresenter createPresenter() {
    return new ApplyPartnerPresenter();
  }

  /**
   * This holder class is initialized only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ApplyPartnerPresenter_Factory INSTANCE = new ApplyPartnerPresenter_Factory();
  }
}
