package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModelFactoryD implements Factory<PaintingPresenter> {
  @Override
  public PaintingPresenter get() {
    return newInstance();
  }

  public static HomeModelFactoryD getInstance() {
    return HomeModelFactoryD.SingletonHolder.INSTANCE;
  }

  public static PaintingPresenter newInstance() {
    return new PaintingPresenter();
  }

  private static final class SingletonHolder {
    private static final HomeModelFactoryD INSTANCE = new HomeModelFactoryD();
  }
}
