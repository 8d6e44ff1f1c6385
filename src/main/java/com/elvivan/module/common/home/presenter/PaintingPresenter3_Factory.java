/*
 * Dagger factory for PaintingPresenter3 that makes a new presenter on each get call through
 * newInstance and shares one factory object, created lazily by the nested holder class, through
 * getInstance.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaintingPresenter3_Factory implements Factory<PaintingPresenter3> {
  @Override
  public PaintingPresenter3 get() {
    return newInstance();
  }

  public static PaintingPresenter3_Factory getInstance() {
    return PaintingPresenter3_Factory.SingletonHolder.INSTANCE;
  }

  public static PaintingPresenter3 newInstance() {
    return new PaintingPresenter3();
  }

  private static final class SingletonHolder {
    private static final PaintingPresenter3_Factory INSTANCE = new PaintingPresenter3_Factory();
  }
}
