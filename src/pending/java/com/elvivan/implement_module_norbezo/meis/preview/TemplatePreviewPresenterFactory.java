/*
 * Hands out TemplatePreviewPresenter objects: get and newInstance build a fresh presenter on every
 * call, while the factory itself is one shared instance.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.i1lli1II_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@IIlIil_2
public final class TemplatePreviewPresenterFactory implements i1lli1II_2<TemplatePreviewPresenter> {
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
