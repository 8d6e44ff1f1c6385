/*
 * Provides MinePresenter from the mine package through a no-argument constructor, returning a new
 * presenter on every get() call. The stateless factory itself is one shared instance, created
 * lazily by a holder class.
 */
package com.elvivan.aipaint.entrance.presenter;

import com.elvivan.aipaint.mine.presenter.MinePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinePresenterFactory implements Factory<MinePresenter> {
  private static final class InstanceHolder {
    /**
     * Initialized by the JVM only when getInstance first loads this holder, without explicit
     * locking.
     */
    private static final MinePresenterFactory INSTANCE = new MinePresenterFactory();
  }

  public static MinePresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MinePresenter newInstance() {
    return new MinePresenter();
  }

  @Override
  public MinePresenter get() {
    return newInstance();
  }
}
