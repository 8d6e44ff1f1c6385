package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagePresenterFactory implements Factory<MagicTxtPresenter> {
  @Override
  public MagicTxtPresenter get() {
    return newInstance();
  }

  public static ImagePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MagicTxtPresenter newInstance() {
    return new MagicTxtPresenter();
  }

  private static final class InstanceHolder {
    private static final ImagePresenterFactory INSTANCE = new ImagePresenterFactory();
  }
}
