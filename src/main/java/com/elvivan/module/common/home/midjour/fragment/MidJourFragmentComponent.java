/*
 * Entry point installed in the fragment component; Hilt_MidJourFragment calls it to inject the
 * members of a MidJourFragment.
 */
package com.elvivan.module.common.home.midjour.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MidJourFragment.class)
public interface MidJourFragmentComponent {

    void injectMidJourFragment(MidJourFragment midJourFragment);
}
