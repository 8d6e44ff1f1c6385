/*
 * Hands out MembershipPresenter objects, one new instance per get or createPresenter call, since
 * the presenter needs no constructor arguments.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MembershipPresenter_Factory implements Factory<MembershipPresenter> {
  @Override
  public MembershipPresenter get() {
    return createPresenter();
  }

  /**
   * Returns the same factory each time; sharing it is harmless because the factory holds no
   * fields.
   */
  public static MembershipPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MembershipPresenter createPresenter() {
    return new MembershipPresenter();
  }

  private static final class InstanceHolder {
    private static final MembershipPresenter_Factory INSTANCE = new MembershipPresenter_Factory();
  }
}
