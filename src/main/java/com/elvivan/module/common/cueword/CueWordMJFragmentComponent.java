/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method injects the
 * dependencies of a CueWordMJFragment instance.
 */
package com.elvivan.module.common.cueword;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CueWordMJFragment.class
)
public interface CueWordMJFragmentComponent {
    void injectCueWordMJFragment(CueWordMJFragment fragment);
}
