package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraPresenterFactory implements Factory<TemplatePresenter> {
  public static ExtraPresenterFactory create() {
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
    private static final ExtraPresenterFactory INSTANCE = new ExtraPresenterFactory();
  }
}
