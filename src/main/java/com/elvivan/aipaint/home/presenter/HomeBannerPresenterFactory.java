/*
 * Dagger factory for HomeBannerPresenter: create returns one shared factory instance, and every
 * get builds a fresh presenter with no scoping.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeBannerPresenterFactory implements Factory<HomeBannerPresenter> {
  @Override
  public HomeBannerPresenter get() {
    return newInstance();
  }

  public static HomeBannerPresenterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static HomeBannerPresenter newInstance() {
    return new HomeBannerPresenter();
  }

  /**
   * Lazy holder: the JVM builds the single factory instance thread-safely the first time create
   * touches this class.
   */
  private static final class SingletonHolder {
    private static final HomeBannerPresenterFactory INSTANCE = new HomeBannerPresenterFactory();
  }
}
