package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactoryC implements Factory<PaintingPresenter3> {
  @Override
  public PaintingPresenter3 get() {
    return newInstance();
  }

  public static HomeModelFactoryC getInstance() {
    return HomeModelFactoryC.SingletonHolder.INSTANCE;
  }

  public static PaintingPresenter3 newInstance() {
    return new PaintingPresenter3();
  }

  private static final class SingletonHolder {
    private static final HomeModelFactoryC INSTANCE = new HomeModelFactoryC();
  }
}
