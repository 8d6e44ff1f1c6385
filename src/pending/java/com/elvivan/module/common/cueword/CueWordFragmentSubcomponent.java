package com.elvivan.module.common.cueword;

import codegen.TopLevelTarget;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import generated.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component for injecting CueWordFragment.
 */
@InstallIn(FragmentComponent.class)
@TopLevelTarget(topLevelClass = CueWordFragment.class)
@GeneratedEntryPoint
public interface CueWordFragmentSubcomponent {
    void injectCueWordFragment(CueWordFragment fragment);
}
