/*
 * Supplies HomePaintingPresenter objects to Dagger: get() and the static newInstance() each call
 * its no-argument constructor, while create() returns one shared factory.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePaintingPresenterFactory implements Factory<HomePaintingPresenter> {
  @Override
  public HomePaintingPresenter get() {
    return newInstance();
  }

  public static HomePaintingPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePaintingPresenter newInstance() {
    return new HomePaintingPresenter();
  }

  /**
   * The holder class builds INSTANCE on the first create() call only, using the JVM's one-time
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final HomePaintingPresenterFactory INSTANCE = new HomePaintingPresenterFactory();
  }
}
