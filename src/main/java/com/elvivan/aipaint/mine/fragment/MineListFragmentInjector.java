/*
 * Hilt entry point installed in the fragment component, exposing one method through which a
 * MineListFragment receives its injected members.
 */
package com.elvivan.aipaint.mine.fragment;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MineListFragmentInjector {

    void injectMineListFragment(MineListFragment mineListFragment);

}
