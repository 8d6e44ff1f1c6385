/*
 * Hilt entry point installed in the fragment component; QuadraticBaseFragment.inject casts its
 * component to it to inject QuadraticFragment's members.
 */
package com.elvivan.aipaint.quadratic_unit;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = QuadraticFragment.class
)

public interface QuadraticFragmentComponent {
    void injectQuadraticFragment(QuadraticFragment paramQuadraticFragment);
}
