/*
 * Dagger factory that returns a fresh HomeCategoryPresenter on every get call, needing no
 * dependencies.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeCategoryPresenterFactory implements dagger.internal.Factory<HomeCategoryPresenter> {
  @Override
  public HomeCategoryPresenter get() {
    return newInstance();
  }

  public static HomeCategoryPresenter newInstance() {
    return new HomeCategoryPresenter();
  }

  /**
   * Holder idiom: the shared factory is created on the first getInstance call, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class SingletonHolder {
    private static final HomeCategoryPresenterFactory INSTANCE = new HomeCategoryPresenterFactory();
  }
  public static HomeCategoryPresenterFactory getInstance() {
    return HomeCategoryPresenterFactory.SingletonHolder.INSTANCE;
  }
}
