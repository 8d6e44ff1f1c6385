/*
 * Dagger factory for CueWordType2Presenter. create hands out one shared factory kept in a nested
 * holder class, which is created on first use, while get and newInstance build a new presenter on
 * every call through its no-argument constructor.
 */
package com.elvivan.module.common.cueword.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CueWordType2Presenter_Factory implements Factory<CueWordType2Presenter> {
  @Override
  public CueWordType2Presenter get() {
    return newInstance();
  }

  public static CueWordType2Presenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CueWordType2Presenter newInstance() {
    return new CueWordType2Presenter();
  }

  private static final class InstanceHolder {
    private static final CueWordType2Presenter_Factory INSTANCE = new CueWordType2Presenter_Factory();
  }
}
