/*
 * Dagger factory for TempListPresenter. create returns one shared factory held in a lazily loaded
 * holder class, while get and newInstance build a new presenter each time they are called.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TempListFactory implements Factory<TempListPresenter> {
  @Override
  public TempListPresenter get() {
    return newInstance();
  }

  public static TempListFactory create() {
    return Holder.INSTANCE;
  }

  public static TempListPresenter newInstance() {
    return new TempListPresenter();
  }

  private static final class Holder {
    private static final TempListFactory INSTANCE = new TempListFactory();
  }
}
