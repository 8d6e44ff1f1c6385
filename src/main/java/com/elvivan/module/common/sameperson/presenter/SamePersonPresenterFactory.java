/*
 * Lets the injector obtain SamePersonPresenter objects. create returns a single factory kept in
 * the nested holder class and built on first use, and get delegates to newInstance, which
 * constructs a fresh presenter each time rather than reusing one.
 */
package com.elvivan.module.common.sameperson.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SamePersonPresenterFactory implements Factory<SamePersonPresenter> {
  public static SamePersonPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SamePersonPresenter newInstance() {
    return new SamePersonPresenter();
  }

  @Override
  public SamePersonPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SamePersonPresenterFactory INSTANCE = new SamePersonPresenterFactory();
  }
}
