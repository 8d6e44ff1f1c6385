/*
 * Dagger factory that builds a new TabAipaintPresenter on each get() call, while create() hands
 * out one shared factory.
 */
package com.elvivan.aipaint.tab_aipaint.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class TabAipaintPresenterFactory implements Factory<TabAipaintPresenter> {
  @Override
  public TabAipaintPresenter get() {
    return newInstance();
  }

  public static TabAipaintPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabAipaintPresenter newInstance() {
    return new TabAipaintPresenter();
  }

  /**
   * With the holder idiom, the JVM creates INSTANCE the first time create() reads it, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final TabAipaintPresenterFactory INSTANCE = new TabAipaintPresenterFactory();
  }
}
