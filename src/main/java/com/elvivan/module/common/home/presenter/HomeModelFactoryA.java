package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactoryA implements Factory<HomeImmersionPresenter> {
  @Override
  public HomeImmersionPresenter get() {
    return newInstance();
  }

  public static HomeModelFactoryA getInstance() {
    return HomeModelFactoryA.SingletonHolder.INSTANCE;
  }

  public static HomeImmersionPresenter newInstance() {
    return new HomeImmersionPresenter();
  }

  private static final class SingletonHolder {
    private static final HomeModelFactoryA INSTANCE = new HomeModelFactoryA();
  }
}
