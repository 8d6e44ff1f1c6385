/*
 * Dagger factory for HomeImmersionPresenter: get always builds a new presenter with the
 * no-argument constructor, and getInstance returns a single factory object that is created lazily
 * by the nested holder class.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeImmersionPresenter_Factory implements Factory<HomeImmersionPresenter> {
  @Override
  public HomeImmersionPresenter get() {
    return newInstance();
  }

  public static HomeImmersionPresenter_Factory getInstance() {
    return HomeImmersionPresenter_Factory.SingletonHolder.INSTANCE;
  }

  public static HomeImmersionPresenter newInstance() {
    return new HomeImmersionPresenter();
  }

  private static final class SingletonHolder {
    private static final HomeImmersionPresenter_Factory INSTANCE = new HomeImmersionPresenter_Factory();
  }
}
