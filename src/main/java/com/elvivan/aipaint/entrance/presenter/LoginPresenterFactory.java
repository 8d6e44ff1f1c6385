package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPresenterFactory implements Factory<LoginPresenter2> {
  private static final class InstanceHolder {
    private static final LoginPresenterFactory INSTANCE = new LoginPresenterFactory();
  }

  public static LoginPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPresenter2 newInstance() {
    return new LoginPresenter2();
  }

  @Override
  public LoginPresenter2 get() {
    return newInstance();
  }
}
