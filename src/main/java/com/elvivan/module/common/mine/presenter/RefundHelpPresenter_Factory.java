/*
 * Supplies RefundHelpPresenter instances for injection; get relies on the static createPresenter,
 * which calls the no-argument constructor, so every request receives a separate presenter.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefundHelpPresenter_Factory implements Factory<RefundHelpPresenter> {
  @Override
  public RefundHelpPresenter get() {
    return createPresenter();
  }

  public static RefundHelpPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundHelpPresenter createPresenter() {
    return new RefundHelpPresenter();
  }

  /**
   * Holder idiom: the JVM builds the single factory on first access from create, with no locking
   * needed.
   */
  private static final class InstanceHolder {
    private static final RefundHelpPresenter_Factory INSTANCE = new RefundHelpPresenter_Factory();
  }
}
