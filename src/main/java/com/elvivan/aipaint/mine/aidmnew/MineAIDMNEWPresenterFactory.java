/*
 * Dagger factory that creates a new MineAIDMNEWPresenter each time get() or providePresenter() is
 * called. The factory itself is a single shared instance, created lazily through InstanceHolder
 * and returned by getInstance().
 */
package com.elvivan.aipaint.mine.aidmnew;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineAIDMNEWPresenterFactory implements Factory<MineAIDMNEWPresenter> {
  @Override
  public MineAIDMNEWPresenter get() {
    return providePresenter();
  }

  public static MineAIDMNEWPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MineAIDMNEWPresenter providePresenter() {
    return new MineAIDMNEWPresenter();
  }

  private static final class InstanceHolder {
    private static final MineAIDMNEWPresenterFactory INSTANCE = new MineAIDMNEWPresenterFactory();
  }
}
