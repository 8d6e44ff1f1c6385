/*
 * Dagger factory for MinePresenter. One shared factory instance builds a new presenter on every
 * get call.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactory implements Factory<MinePresenter> {
  @Override
  public MinePresenter get() {
    return createPresenter();
  }

  public static MinePresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MinePresenter createPresenter() {
    return new MinePresenter();
  }

  /**
   * The singleton is created only when getInstance first touches this holder, and class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final MinePresenterFactory INSTANCE = new MinePresenterFactory();
  }
}
