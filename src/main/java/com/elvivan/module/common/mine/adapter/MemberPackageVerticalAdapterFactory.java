/*
 * Creates MemberPackageVerticalAdapter objects for Dagger: create hands back one shared factory,
 * and each get call builds a new adapter through newInstance, as no scope is applied.
 */
package com.elvivan.module.common.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MemberPackageVerticalAdapterFactory implements Factory<MemberPackageVerticalAdapter> {
  @Override
  public MemberPackageVerticalAdapter get() {
    return newInstance();
  }

  public static MemberPackageVerticalAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberPackageVerticalAdapter newInstance() {
    return new MemberPackageVerticalAdapter();
  }

  /**
   * Lazy holder: the factory is built once, on the first use of create.
   */
  private static final class InstanceHolder {
    private static final MemberPackageVerticalAdapterFactory INSTANCE = new MemberPackageVerticalAdapterFactory();
  }
}
