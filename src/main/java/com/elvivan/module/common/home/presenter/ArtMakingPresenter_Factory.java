/*
 * Supplies ArtMakingPresenter objects to Dagger: get() and the static newInstance() each build a
 * new presenter with no arguments, while create() hands back one shared factory.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtMakingPresenter_Factory implements Factory<ArtMakingPresenter> {
  @Override
  public ArtMakingPresenter get() {
    return newInstance();
  }

  public static ArtMakingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArtMakingPresenter newInstance() {
    return new ArtMakingPresenter();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first
   * create() call and only once.
   */
  private static final class InstanceHolder {
    private static final ArtMakingPresenter_Factory INSTANCE = new ArtMakingPresenter_Factory();
  }
}
