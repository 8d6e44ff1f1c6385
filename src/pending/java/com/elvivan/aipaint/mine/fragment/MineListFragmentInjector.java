package com.elvivan.aipaint.mine.fragment;

import components.FragmentComponent;

@codegen.OriginatingElement(topLevelClass = MineListFragment.class)
@internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MineListFragmentInjector {

    void injectMineListFragment(MineListFragment mineListFragment);

}
