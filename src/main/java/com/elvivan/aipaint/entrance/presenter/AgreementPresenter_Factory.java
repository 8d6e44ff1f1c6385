/*
 * Supplies a brand-new AgreementPresenter on each get() call. The factory itself is a single
 * shared instance, which is created lazily in a holder class because it has no dependencies to
 * hold.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  /**
   * The JVM initializes the holder class, and so INSTANCE, only on the first getInstance call, and
   * does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final AgreementPresenter_Factory INSTANCE = new AgreementPresenter_Factory();
  }

  public static AgreementPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreementPresenter newInstance() {
    return new AgreementPresenter();
  }

  @Override
  public AgreementPresenter get() {
    return newInstance();
  }
}
