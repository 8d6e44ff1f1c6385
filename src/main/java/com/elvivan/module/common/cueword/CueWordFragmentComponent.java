/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method injects the
 * dependencies of a CueWordFragment instance.
 */
package com.elvivan.module.common.cueword;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CueWordFragment.class
)
public interface CueWordFragmentComponent {
    void injectCueWordFragment(CueWordFragment fragment);
}
