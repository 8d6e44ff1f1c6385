/*
 * Entry point installed in the fragment component. Hilt_MyTeamListFragment casts that component to
 * it and calls the method to inject the fragment's members.
 */
package com.elvivan.module.common.mine.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTeamListFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MyTeamListFragmentInjector {
  void injectMyTeamListFragment(MyTeamListFragment myTeamListFragment);
}
