package com.elvivan.module.common.mine.fragment;

import hiltcomponents.FragmentComponent;

import hiltinternal.GeneratedEntryPoint;

import hiltcodegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTeamListFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MyTeamListFragmentInjector {
  void injectMyTeamListFragment(MyTeamListFragment myTeamListFragment);
}
