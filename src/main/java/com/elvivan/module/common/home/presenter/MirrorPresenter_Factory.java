/*
 * Dagger factory returning a new MirrorPresenter from its no-argument constructor on each get
 * call; getInstance returns one lazily created factory object held in the nested holder class.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MirrorPresenter_Factory implements Factory<MirrorPresenter> {
  @Override
  public MirrorPresenter get() {
    return newInstance();
  }

  public static MirrorPresenter_Factory getInstance() {
    return MirrorPresenter_Factory.SingletonHolder.INSTANCE;
  }

  public static MirrorPresenter newInstance() {
    return new MirrorPresenter();
  }

  private static final class SingletonHolder {
    private static final MirrorPresenter_Factory INSTANCE = new MirrorPresenter_Factory();
  }
}
