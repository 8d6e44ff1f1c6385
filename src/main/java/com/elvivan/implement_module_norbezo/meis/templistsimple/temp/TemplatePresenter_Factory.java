/*
 * Dagger factory for TemplatePresenter. The factory holds no state, so one instance is shared,
 * built lazily when InstanceHolder first loads. get still builds a new presenter on every call.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated

public final class TemplatePresenter_Factory implements dagger.internal.Factory<TemplatePresenter> {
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
