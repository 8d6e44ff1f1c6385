/*
 * Dagger factory that gives out a fresh LoginPresenter on each get() call. Because it has no
 * dependencies, a single instance of the factory is shared through a lazily loaded holder class.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final class InstanceHolder {
    /**
     * Created on first access to the holder, which the JVM guards against concurrent
     * initialization.
     */
    private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();
  }

  public static LoginPresenter_Factory getInstance() {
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
