/*
 * Supplies FeedbackPresenter objects for injection, building each with its no-argument
 * constructor; get and createPresenter both return a new instance per call rather than a cached
 * one.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  @Override
  public FeedbackPresenter get() {
    return createPresenter();
  }

  public static FeedbackPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackPresenter createPresenter() {
    return new FeedbackPresenter();
  }

  /**
   * Lazily holds the single factory that create returns to every caller.
   */
  private static final class InstanceHolder {
    private static final FeedbackPresenter_Factory INSTANCE = new FeedbackPresenter_Factory();
  }
}
