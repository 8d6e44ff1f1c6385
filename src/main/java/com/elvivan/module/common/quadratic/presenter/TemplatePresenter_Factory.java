/*
 * Dagger Factory for TemplatePresenter. create returns one shared factory held in InstanceHolder,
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
public final class TemplatePresenter_Factory implements Factory<TemplatePresenter> {
  public static TemplatePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplatePresenter newInstance() {
    return new TemplatePresenter();
  }

  @Override
  public TemplatePresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final TemplatePresenter_Factory INSTANCE = new TemplatePresenter_Factory();
  }
}
