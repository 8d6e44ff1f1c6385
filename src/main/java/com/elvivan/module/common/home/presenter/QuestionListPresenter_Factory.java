/*
 * Supplies QuestionListPresenter objects to Dagger: get() and the static newInstance() each return
 * a new presenter from its no-argument constructor, while create() always returns the same
 * factory.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionListPresenter_Factory implements Factory<QuestionListPresenter> {
  @Override
  public QuestionListPresenter get() {
    return newInstance();
  }

  public static QuestionListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionListPresenter newInstance() {
    return new QuestionListPresenter();
  }

  /**
   * Loading this holder class on the first create() call builds INSTANCE lazily, and the JVM runs
   * that initialisation only once.
   */
  private static final class InstanceHolder {
    private static final QuestionListPresenter_Factory INSTANCE = new QuestionListPresenter_Factory();
  }
}
