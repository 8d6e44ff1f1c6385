/*
 * Provides LoginPayPresenter instances: get routes to the static createPresenter, which calls the
 * empty constructor, so each request gets its own presenter.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPayPresenter_Factory implements Factory<LoginPayPresenter> {
  @Override
  public LoginPayPresenter get() {
    return createPresenter();
  }

  public static LoginPayPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPayPresenter createPresenter() {
    return new LoginPayPresenter();
  }

  /**
   * Initialised by the JVM on first use of create, giving one shared, stateless factory.
   */
  private static final class InstanceHolder {
    private static final LoginPayPresenter_Factory INSTANCE = new LoginPayPresenter_Factory();
  }
}
