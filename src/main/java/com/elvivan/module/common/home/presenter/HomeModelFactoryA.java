package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactoryA implements Factory<HomePresenter4> {
  @Override
  public HomePresenter4 get() {
    return newInstance();
  }

  public static HomeModelFactoryA getInstance() {
    return HomeModelFactoryA.SingletonHolder.INSTANCE;
  }

  public static HomePresenter4 newInstance() {
    return new HomePresenter4();
  }

  private static final class SingletonHolder {
    private static final HomeModelFactoryA INSTANCE = new HomeModelFactoryA();
  }
}
