package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactoryE implements Factory<MakeArtPresenter> {
  @Override
  public MakeArtPresenter get() {
    return newInstance();
  }

  public static HomeModelFactoryE getInstance() {
    return HomeModelFactoryE.SingletonHolder.INSTANCE;
  }

  public static MakeArtPresenter newInstance() {
    return new MakeArtPresenter();
  }

  private static final class SingletonHolder {
    private static final HomeModelFactoryE INSTANCE = new HomeModelFactoryE();
  }
}
