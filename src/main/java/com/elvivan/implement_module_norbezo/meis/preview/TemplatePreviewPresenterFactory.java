/*
 * Hands out TemplatePreviewPresenter objects: get and newInstance build a fresh presenter on every
 * call, while the factory itself is one shared instance.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplatePreviewPresenterFactory implements Factory<TemplatePreviewPresenter> {
  @Override
  public TemplatePreviewPresenter get() {
    return newInstance();
  }

  public static TemplatePreviewPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplatePreviewPresenter newInstance() {
    return new TemplatePreviewPresenter();
  }

  /**
   * The holder class creates that single factory only when getInstance first reads INSTANCE, and
   * JVM class initialization makes this happen once.
   */
  private static final class InstanceHolder {
    private static final TemplatePreviewPresenterFactory INSTANCE = new TemplatePreviewPresenterFactory();
  }
}
