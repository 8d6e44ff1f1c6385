/*
 * Supplies HotPersonPresenter objects to the injector. create hands back one shared factory, held
 * lazily by the nested holder class, while get and newInstance build a new presenter on every call
 * because the constructor takes no dependencies.
 */
package com.elvivan.module.common.sameperson.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotPersonPresenterFactory implements Factory<HotPersonPresenter> {
  public static HotPersonPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotPersonPresenter newInstance() {
    return new HotPersonPresenter();
  }

  @Override
  public HotPersonPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final HotPersonPresenterFactory INSTANCE = new HotPersonPresenterFactory();
  }
}
