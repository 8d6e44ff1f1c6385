/*
 * Dagger Factory for PaymentPresenter. create returns one shared factory held in InstanceHolder,
 * while get and newInstance build a new presenter on every call through its no-argument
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
public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
  public static PaymentPresenterFactory create() {return InstanceHolder.INSTANCE;}

  public static PaymentPresenter newInstance() {
    return new PaymentPresenter();
  }

  @Override
  public PaymentPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PaymentPresenterFactory INSTANCE = new PaymentPresenterFactory();
  }
}
