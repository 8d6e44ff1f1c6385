/*
 * Dagger factory that builds a new ArtImmersivePresenter through its no-argument constructor on
 * each get call, while getInstance returns one shared factory object that the nested holder class
 * creates lazily on first access.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtImmersivePresenter_Factory implements Factory<ArtImmersivePresenter> {
  @Override
  public ArtImmersivePresenter get() {
    return newInstance();
  }

  public static ArtImmersivePresenter_Factory getInstance() {
    return ArtImmersivePresenter_Factory.SingletonHolder.INSTANCE;
  }

  public static ArtImmersivePresenter newInstance() {
    return new ArtImmersivePresenter();
  }

  private static final class SingletonHolder {
    private static final ArtImmersivePresenter_Factory INSTANCE = new ArtImmersivePresenter_Factory();
  }
}
