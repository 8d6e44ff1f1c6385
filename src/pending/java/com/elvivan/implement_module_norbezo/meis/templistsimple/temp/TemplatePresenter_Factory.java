package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import dagger.internal.IIIlii1ii1_2;
import dagger.internal.IIi1lI1il_2;

@IIIlii1ii1_2
@IIi1lI1il_2
@dagger.internal.IIlIil_2

public final class TemplatePresenter_Factory implements dagger.internal.i1lli1II_2<TemplatePresenter> {
  @Override

  public TemplatePresenter get() {
    return newInstance();
  }

  public static TemplatePresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplatePresenter newInstance() {
    return new TemplatePresenter();
  }

  private static final class InstanceHolder {

    private static final TemplatePresenter_Factory INSTANCE = new TemplatePresenter_Factory();
  }
}
