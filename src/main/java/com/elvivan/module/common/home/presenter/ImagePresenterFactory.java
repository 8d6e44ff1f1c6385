package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagePresenterFactory implements Factory<HomePresenter5> {
  @Override
  public HomePresenter5 get() {
    return newInstance();
  }

  public static ImagePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePresenter5 newInstance() {
    return new HomePresenter5();
  }

  private static final class InstanceHolder {
    private static final ImagePresenterFactory INSTANCE = new ImagePresenterFactory();
  }
}
