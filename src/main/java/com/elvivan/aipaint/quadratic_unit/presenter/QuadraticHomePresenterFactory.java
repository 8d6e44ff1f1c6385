/*
 * Dagger factory for QuadraticHomePresenter. create() returns one shared factory, while every
 * get() or newInstance() call builds a new presenter through its no-argument constructor, so
 * nothing is cached here.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadraticHomePresenterFactory implements Factory<QuadraticHomePresenter> {
  @Override
  public QuadraticHomePresenter get() {
    // No scoping: two get() calls yield two distinct presenters.
    return newInstance();
  }

  public static QuadraticHomePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuadraticHomePresenter newInstance() {
    return new QuadraticHomePresenter();
  }

  /**
   * The holder class is initialized only on first access, so INSTANCE is built once, when create()
   * is first called.
   */
  private static final class InstanceHolder {
    private static final QuadraticHomePresenterFactory INSTANCE = new QuadraticHomePresenterFactory();
  }
}
