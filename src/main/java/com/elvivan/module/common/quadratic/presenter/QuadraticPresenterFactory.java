/*
 * Dagger factory for QuadraticPresenter. create returns one shared factory instance, while get and
 * newInstance build a new presenter each call, so presenters are never shared between callers.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadraticPresenterFactory implements Factory<QuadraticPresenter> {
  @Override
  public QuadraticPresenter get() {
    return newInstance();
  }

  public static QuadraticPresenterFactory create() {
    return Holder.INSTANCE;
  }

  public static QuadraticPresenter newInstance() {
    return new QuadraticPresenter();
  }

  /**
   * The JVM initializes INSTANCE only on first access through create, without explicit locking.
   */
  private static final class Holder {
    private static final QuadraticPresenterFactory INSTANCE = new QuadraticPresenterFactory();
  }
}
