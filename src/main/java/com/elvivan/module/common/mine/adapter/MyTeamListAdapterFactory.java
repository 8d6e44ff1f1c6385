/*
 * Dagger factory for MyTeamListAdapter: create returns a single shared factory and get makes a
 * fresh adapter each time, since it has no scope.
 */
package com.elvivan.module.common.mine.adapter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MyTeamListAdapterFactory implements Factory<MyTeamListAdapter> {
  @Override
  public MyTeamListAdapter get() {
    return newInstance();
  }

  public static MyTeamListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyTeamListAdapter newInstance() {
    return new MyTeamListAdapter();
  }

  /**
   * Holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final MyTeamListAdapterFactory INSTANCE = new MyTeamListAdapterFactory();
  }
}
