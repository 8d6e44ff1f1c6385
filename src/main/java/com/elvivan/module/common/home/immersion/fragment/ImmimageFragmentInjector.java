/*
 * Hilt entry point in the fragment component; Hilt_ImmimageFragment.inject casts the component to
 * this type to inject the fragment's fields.
 */
package com.elvivan.module.common.home.immersion.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = ImmimageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImmimageFragmentInjector {
    void injectImmimageFragment(ImmimageFragment unsafeCast);
}
