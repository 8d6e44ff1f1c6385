/*
 * Dagger factory for DefaultPresenter: create always hands back one shared factory, while each get
 * or newInstance call builds a new presenter.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPresenterFactory implements Factory<DefaultPresenter> {
  @Override
  public DefaultPresenter get() {
    return newInstance();
  }

  public static DefaultPresenterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DefaultPresenter newInstance() {
    return new DefaultPresenter();
  }

  /**
   * The JVM initialises this holder on first access from create, so the single factory is built
   * lazily and thread-safely.
   */
  private static final class SingletonHolder {
    private static final DefaultPresenterFactory INSTANCE = new DefaultPresenterFactory();
  }
}
