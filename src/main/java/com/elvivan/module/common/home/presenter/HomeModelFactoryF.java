package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactoryF implements Factory<ArtImmersivePresenter> {
  @Override
  public ArtImmersivePresenter get() {
    return newInstance();
  }

  public static HomeModelFactoryF getInstance() {
    return HomeModelFactoryF.SingletonHolder.INSTANCE;
  }

  public static ArtImmersivePresenter newInstance() {
    return new ArtImmersivePresenter();
  }

  private static final class SingletonHolder {
    private static final HomeModelFactoryF INSTANCE = new HomeModelFactoryF();
  }
}
