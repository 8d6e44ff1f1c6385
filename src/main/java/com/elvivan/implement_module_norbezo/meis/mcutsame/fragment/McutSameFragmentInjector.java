/*
 * Hilt installs this entry point in the fragment component, so BaseMediaFragment can cast the
 * component to it and inject a MediaFragment.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MediaFragment.class)
public interface McutSameFragmentInjector {
    void injectMediaFragment(MediaFragment mediaFragment);
}
