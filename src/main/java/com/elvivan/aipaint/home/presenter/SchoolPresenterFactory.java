/*
 * Dagger factory for SchoolPresenter: create returns one shared factory, while each get constructs
 * a separate presenter.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchoolPresenterFactory implements Factory<SchoolPresenter> {
  @Override
  public SchoolPresenter get() {
    return newInstance();
  }

  public static SchoolPresenterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SchoolPresenter newInstance() {
    return new SchoolPresenter();
  }

  /**
   * The JVM initialises this holder once, on first access from create, giving a lazily built,
   * thread-safe single factory.
   */
  private static final class SingletonHolder {
    private static final SchoolPresenterFactory INSTANCE = new SchoolPresenterFactory();
  }
}
