/*
 * Hilt entry point in the fragment component through which MakeArtFragment receives its injected
 * members.
 */
package com.elvivan.module.common.home.fragment;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MakeArtFragment.class)
public interface MakeArtFragmentComponent {
    void inject(MakeArtFragment makeArtFragment);
}
