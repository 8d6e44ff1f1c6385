/*
 * Hilt entry point installed in the fragment component, whose inject method fills the injected
 * members of MyTeamListFragment.
 */
package com.elvivan.module.common.mine.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(topLevelClass = MyTeamListFragment.class)
public interface MyTeamListFragmentComponent {
    void inject(MyTeamListFragment myTeamListFragment);
}
