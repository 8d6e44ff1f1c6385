/*
 * Dagger factory that constructs a fresh PaintingPresenter on each get call, while getInstance
 * returns the one factory object the nested holder class creates on first access.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaintingPresenter_Factory implements Factory<PaintingPresenter> {
  @Override
  public PaintingPresenter get() {
    return newInstance();
  }

  public static PaintingPresenter_Factory getInstance() {
    return PaintingPresenter_Factory.SingletonHolder.INSTANCE;
  }

  public static PaintingPresenter newInstance() {
    return new PaintingPresenter();
  }

  private static final class SingletonHolder {
    private static final PaintingPresenter_Factory INSTANCE = new PaintingPresenter_Factory();
  }
}
