package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuidePresenterFactory implements Factory<LoginPresenter> {
  private static final class InstanceHolder {
    private static final GuidePresenterFactory INSTANCE = new GuidePresenterFactory();
  }

  public static GuidePresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }

  @Override
  public LoginPresenter get() {
    return newInstance();
  }
}
