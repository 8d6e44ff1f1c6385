/*
 * Dagger factory for HomePresenter: one shared factory from create, and a new presenter from every
 * get or newInstance call.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenterFactory implements Factory<HomePresenter> {
  @Override
  public HomePresenter get() {
    return newInstance();
  }

  public static HomePresenterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }

  /**
   * The holder idiom lets the JVM build the single factory lazily and thread-safely on first use.
   */
  private static final class SingletonHolder {
    private static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
  }
}
