/*
 * Produces QrCodePresenter objects on demand; each get call goes through createPresenter and
 * constructs a fresh presenter with no dependencies.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  @Override
  public QrCodePresenter get() {
    return createPresenter();
  }

  /**
   * The factory is stateless, so this one instance serves every caller.
   */
  public static QrCodePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodePresenter createPresenter() {
    return new QrCodePresenter();
  }

  private static final class InstanceHolder {
    private static final QrCodePresenter_Factory INSTANCE = new QrCodePresenter_Factory();
  }
}
