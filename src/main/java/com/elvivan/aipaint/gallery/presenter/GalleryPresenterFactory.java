/*
 * Dagger factory for GalleryPresenter. create returns one shared factory held in a lazily loaded
 * holder class, while every get or newInstance call builds a new presenter.
 */
package com.elvivan.aipaint.gallery.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryPresenterFactory implements Factory<GalleryPresenter> {
  @Override
  public GalleryPresenter get() {
    return newInstance();
  }

  public static GalleryPresenterFactory create() {
    return GalleryPresenterFactory.SingletonHolder.INSTANCE;
  }

  public static GalleryPresenter newInstance() {
    return new GalleryPresenter();
  }

  /**
   * Because of class loading, the instance is not made until create is first called.
   */
  private static final class SingletonHolder {
    private static final GalleryPresenterFactory INSTANCE = new GalleryPresenterFactory();
  }
}
