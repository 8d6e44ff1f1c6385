/*
 * Hilt entry point installed in the fragment component; generated code calls its single method to
 * inject dependencies into a CueWordFragment instance.
 */
package com.elvivan.module.common.cueword;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CueWordFragment.class)
@GeneratedEntryPoint
public interface CueWordFragmentSubcomponent {
    void injectCueWordFragment(CueWordFragment fragment);
}
