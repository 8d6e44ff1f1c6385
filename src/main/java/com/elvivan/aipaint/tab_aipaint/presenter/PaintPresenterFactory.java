/*
 * Dagger factory that builds PaintPresenter through its no-argument constructor, so each get() or
 * newInstance() call returns a new presenter.
 */
package com.elvivan.aipaint.tab_aipaint.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaintPresenterFactory implements Factory<PaintPresenter> {
  @Override
  public PaintPresenter get() {
    return newInstance();
  }

  public static PaintPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaintPresenter newInstance() {
    return new PaintPresenter();
  }

  // Holder class: the shared factory is created only when create() first touches INSTANCE.
  private static final class InstanceHolder {
    private static final PaintPresenterFactory INSTANCE = new PaintPresenterFactory();
  }
}
