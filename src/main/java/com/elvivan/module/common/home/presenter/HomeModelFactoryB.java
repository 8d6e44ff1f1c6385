package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactoryB implements Factory<PaintingPresenter2> {
  @Override
  public PaintingPresenter2 get() {
    return newInstance();
  }

  public static HomeModelFactoryB getInstance() {
    return HomeModelFactoryB.SingletonHolder.INSTANCE;
  }

  public static PaintingPresenter2 newInstance() {
    return new PaintingPresenter2();
  }

  private static final class SingletonHolder {
    private static final HomeModelFactoryB INSTANCE = new HomeModelFactoryB();
  }
}
