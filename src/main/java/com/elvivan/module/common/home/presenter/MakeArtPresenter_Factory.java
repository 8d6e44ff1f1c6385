/*
 * Dagger factory whose get produces a fresh MakeArtPresenter on each call via newInstance, while
 * getInstance shares one factory instance that the holder class initialises lazily on first use.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeArtPresenter_Factory implements Factory<MakeArtPresenter> {
  @Override
  public MakeArtPresenter get() {
    return newInstance();
  }

  public static MakeArtPresenter_Factory getInstance() {
    return MakeArtPresenter_Factory.SingletonHolder.INSTANCE;
  }

  public static MakeArtPresenter newInstance() {
    return new MakeArtPresenter();
  }

  private static final class SingletonHolder {
    private static final MakeArtPresenter_Factory INSTANCE = new MakeArtPresenter_Factory();
  }
}
