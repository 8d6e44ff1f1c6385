/*
 * Dagger Factory for HeaderImagePresenter. create returns one shared factory held in
 * InstanceHolder, while get and newInstance build a new presenter on every call through its
 * no-argument constructor.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderImagePresenterFactory implements Factory<HeaderImagePresenter> {
  public static HeaderImagePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderImagePresenter newInstance() {
    return new HeaderImagePresenter();
  }

  @Override
  public HeaderImagePresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final HeaderImagePresenterFactory INSTANCE = new HeaderImagePresenterFactory();
  }
}
