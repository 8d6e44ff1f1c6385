/*
 * Supplies MagicTxtPresenter objects to Dagger: get() and the static newInstance() each build a
 * new presenter with no arguments, while create() hands back one shared factory.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagicTxtPresenter_Factory implements Factory<MagicTxtPresenter> {
  @Override
  public MagicTxtPresenter get() {
    return newInstance();
  }

  public static MagicTxtPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MagicTxtPresenter newInstance() {
    return new MagicTxtPresenter();
  }

  /**
   * INSTANCE is built when this holder is first loaded by create(), which the JVM does only once.
   */
  private static final class InstanceHolder {
    private static final MagicTxtPresenter_Factory INSTANCE = new MagicTxtPresenter_Factory();
  }
}
