/*
 * Dagger Factory for MineSecondaryPresenter: every get() call builds a new presenter with the
 * no-argument constructor. The factory itself is a single shared instance returned by create(),
 * loaded lazily through the nested holder class.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MineSecondaryPresenterFactory implements Factory<MineSecondaryPresenter> {
  @Override
  public MineSecondaryPresenter get() {
    return newInstance();
  }

  public static MineSecondaryPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineSecondaryPresenter newInstance() {
    return new MineSecondaryPresenter();
  }

  private static final class InstanceHolder {
    private static final MineSecondaryPresenterFactory INSTANCE = new MineSecondaryPresenterFactory();
  }
}
