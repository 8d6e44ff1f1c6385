/*
 * Gives out TeamPresenter instances; get calls createPresenter, which needs no inputs and returns
 * a newly made presenter each time instead of a cached one.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamPresenter_Factory implements Factory<TeamPresenter> {
  @Override
  public TeamPresenter get() {
    return createPresenter();
  }

  /**
   * One factory serves all callers since it has no state.
   */
  public static TeamPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamPresenter createPresenter() {
    return new TeamPresenter();
  }

  private static final class InstanceHolder {
    private static final TeamPresenter_Factory INSTANCE = new TeamPresenter_Factory();
  }
}
