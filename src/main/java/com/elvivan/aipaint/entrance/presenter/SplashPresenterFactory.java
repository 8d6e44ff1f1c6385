package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashPresenterFactory implements Factory<AgreementPresenter> {
  private static final class InstanceHolder {
    private static final SplashPresenterFactory INSTANCE = new SplashPresenterFactory();
  }

  public static SplashPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreementPresenter newInstance() {
    return new AgreementPresenter();
  }

  @Override
  public AgreementPresenter get() {
    return newInstance();
  }
}
