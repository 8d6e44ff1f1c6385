/*
 * Hilt entry point in the fragment component; BaseArtFragment casts its component to this type and
 * calls injectMakeArtFragment to fill MakeArtFragment's injected fields.
 */
package com.elvivan.module.common.home.fragment;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MakeArtFragment.class)
public interface MakeArtFragmentSubcomponent {
    void injectMakeArtFragment(MakeArtFragment makeArtFragment);
}
