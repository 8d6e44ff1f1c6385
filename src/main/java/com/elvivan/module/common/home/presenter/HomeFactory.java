package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFactory implements Factory<ArtMakingPresenter> {
  @Override
  public ArtMakingPresenter get() {
    return newInstance();
  }

  public static HomeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArtMakingPresenter newInstance() {
    return new ArtMakingPresenter();
  }

  private static final class InstanceHolder {
    private static final HomeFactory INSTANCE = new HomeFactory();
  }
}
