/*
 * Factory returning a new ScreenshotAdapter on each get, through newInstance. create always gives
 * the one factory instance from its holder class.
 */
package com.elvivan.module.common.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ScreenshotAdapterFactory implements Factory<ScreenshotAdapter> {
  @Override
  public ScreenshotAdapter get() {
    return newInstance();
  }

  public static ScreenshotAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenshotAdapter newInstance() {
    return new ScreenshotAdapter();
  }

  /**
   * Built when InstanceHolder is first loaded by create.
   */
  private static final class InstanceHolder {
    private static final ScreenshotAdapterFactory INSTANCE = new ScreenshotAdapterFactory();
  }
}
