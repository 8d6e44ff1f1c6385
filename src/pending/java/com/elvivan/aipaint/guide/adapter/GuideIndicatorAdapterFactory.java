package com.elvivan.aipaint.guide.adapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuideIndicatorAdapterFactory implements Factory<GuideIndicatorAdapter> {
  public static GuideIndicatorAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuideIndicatorAdapter newInstance() {
    return new GuideIndicatorAdapter();
  }

  @Override
  public GuideIndicatorAdapter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final GuideIndicatorAdapterFactory INSTANCE = new GuideIndicatorAdapterFactory();
  }
}
