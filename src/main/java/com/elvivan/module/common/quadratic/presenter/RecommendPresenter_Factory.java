/*
 * Dagger Factory for RecommendPresenter. create returns one shared factory held in InstanceHolder,
 * while get and newInstance build a new instance on every call through the no-argument
 * constructor.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  public static RecommendPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendPresenter newInstance() {
    return new RecommendPresenter();
  }

  @Override
  public RecommendPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final RecommendPresenter_Factory INSTANCE = new RecommendPresenter_Factory();
  }
}
