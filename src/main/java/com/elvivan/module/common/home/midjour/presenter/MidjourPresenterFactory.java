/*
 * Supplies MidJourPresenter objects to Dagger: get() and the static newInstance() each build a new
 * presenter with its no-argument constructor, while create() returns one shared factory.
 */
package com.elvivan.module.common.home.midjour.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MidjourPresenterFactory implements Factory<MidJourPresenter> {
  @Override
  public MidJourPresenter get() {
    return newInstance();
  }

  public static MidjourPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MidJourPresenter newInstance() {
    return new MidJourPresenter();
  }

  /**
   * The holder class is initialised on first use of create(), so INSTANCE is built lazily and only
   * once, as the JVM guarantees.
   */
  private static final class InstanceHolder {
    private static final MidjourPresenterFactory INSTANCE = new MidjourPresenterFactory();
  }
}
