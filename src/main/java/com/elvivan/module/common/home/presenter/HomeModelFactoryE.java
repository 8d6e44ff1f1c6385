package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactoryE implements Factory<HomePresenter3> {
  @Override
  public HomePresenter3 get() {
    return newInstance();
  }

  public static HomeModelFactoryE getInstance() {
    return HomeModelFactoryE.SingletonHolder.INSTANCE;
  }

  public static HomePresenter3 newInstance() {
    return new HomePresenter3();
  }

  private static final class SingletonHolder {
    private static final HomeModelFactoryE INSTANCE = new HomeModelFactoryE();
  }
}
