/*
 * Provides PartnerRecruitmentAdapter for injection. The factory itself is a lazily created
 * singleton, while get builds a new unscoped adapter on every call via newInstance.
 */
package com.elvivan.module.common.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class PartnerRecruitmentAdapterFactory implements Factory<PartnerRecruitmentAdapter> {
  @Override
  public PartnerRecruitmentAdapter get() {
    return newInstance();
  }

  public static PartnerRecruitmentAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerRecruitmentAdapter newInstance() {
    return new PartnerRecruitmentAdapter();
  }

  /**
   * Class initialization runs once, so concurrent create calls all get the same factory.
   */
  private static final class InstanceHolder {
    private static final PartnerRecruitmentAdapterFactory INSTANCE = new PartnerRecruitmentAdapterFactory();
  }
}
