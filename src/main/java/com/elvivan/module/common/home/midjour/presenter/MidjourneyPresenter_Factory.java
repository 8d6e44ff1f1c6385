/*
 * Supplies MidjourneyPresenter objects to Dagger: get() and the static newInstance() each return a
 * new presenter from its no-argument constructor, while create() always returns the same factory
 * object.
 */
package com.elvivan.module.common.home.midjour.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MidjourneyPresenter_Factory implements Factory<MidjourneyPresenter> {
  @Override
  public MidjourneyPresenter get() {
    return newInstance();
  }

  public static MidjourneyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MidjourneyPresenter newInstance() {
    return new MidjourneyPresenter();
  }

  /**
   * The nested holder defers building INSTANCE until create() first touches it; JVM class
   * initialisation makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final MidjourneyPresenter_Factory INSTANCE = new MidjourneyPresenter_Factory();
  }
}
