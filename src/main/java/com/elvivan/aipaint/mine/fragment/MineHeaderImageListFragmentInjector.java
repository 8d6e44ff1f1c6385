/*
 * Entry point installed in the fragment component. Casting the component to this type gives access
 * to its single method, which injects MineHeaderImageListFragment.
 */
package com.elvivan.aipaint.mine.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineHeaderImageListFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MineHeaderImageListFragmentInjector {
  void injectMineHeaderImageListFragment(MineHeaderImageListFragment mineHeaderImageListFragment);
}
