/*
 * Dagger factory for WaterfallPresenter: create always gives the same factory instance, and each
 * get call produces a new presenter.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterfallPresenterFactory implements Factory<WaterfallPresenter> {
  @Override
  public WaterfallPresenter get() {
    return newInstance();
  }

  public static WaterfallPresenterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static WaterfallPresenter newInstance() {
    return new WaterfallPresenter();
  }

  /**
   * This holder class is initialised by the JVM on first use from create, so the single factory is
   * built lazily and thread-safely.
   */
  private static final class SingletonHolder {
    private static final WaterfallPresenterFactory INSTANCE = new WaterfallPresenterFactory();
  }
}
