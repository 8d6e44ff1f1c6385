/*
 * Creates SmsLoginPresenter instances, with each get() call returning a new one. Because the
 * presenter takes no dependencies, a single factory instance is shared, held lazily in a nested
 * class.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsLoginPresenterFactory implements Factory<SmsLoginPresenter> {
  private static final class InstanceHolder {
    /**
     * Lazily created when getInstance first touches this holder, with class initialization making
     * it thread-safe.
     */
    private static final SmsLoginPresenterFactory INSTANCE = new SmsLoginPresenterFactory();
  }

  public static SmsLoginPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsLoginPresenter newInstance() {
    return new SmsLoginPresenter();
  }

  @Override
  public SmsLoginPresenter get() {
    return newInstance();
  }
}
