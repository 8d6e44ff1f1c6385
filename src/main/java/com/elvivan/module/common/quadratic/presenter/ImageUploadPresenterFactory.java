/*
 * Dagger Factory for ImageUploadPresenter. create returns one shared factory held in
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
public final class ImageUploadPresenterFactory implements Factory<ImageUploadPresenter> {
  public static ImageUploadPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUploadPresenter newInstance() {
    return new ImageUploadPresenter();
  }

  @Override
  public ImageUploadPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ImageUploadPresenterFactory INSTANCE = new ImageUploadPresenterFactory();
  }
}
