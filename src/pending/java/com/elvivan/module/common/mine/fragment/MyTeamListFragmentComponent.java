package com.elvivan.module.common.mine.fragment;

import components.FragmentComponent;

import codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@internal.GeneratedEntryPoint
@OriginatingElement(topLevelClass = MyTeamListFragment.class)
public interface MyTeamListFragmentComponent {
    void inject(MyTeamListFragment myTeamListFragment);
}
