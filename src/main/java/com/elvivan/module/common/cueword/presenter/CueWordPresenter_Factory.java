/*
 * Dagger factory for CueWordPresenter. create always returns one factory instance held in a nested
 * holder class, which is initialized on first access, and each get builds a new presenter with the
 * no-argument constructor, so get calls never share a presenter.
 */
package com.elvivan.module.common.cueword.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CueWordPresenter_Factory implements Factory<CueWordPresenter> {
  @Override
  public CueWordPresenter get() {
    return newInstance();
  }

  public static CueWordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CueWordPresenter newInstance() {
    return new CueWordPresenter();
  }

  private static final class InstanceHolder {
    private static final CueWordPresenter_Factory INSTANCE = new CueWordPresenter_Factory();
  }
}
