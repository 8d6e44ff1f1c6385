/*
 * Hilt entry point installed in the fragment component; generated code calls its single method to
 * inject dependencies into a StyleListFragment instance when it attaches.
 */
package com.elvivan.module.common.home.midjour.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StyleListFragment.class)
@GeneratedEntryPoint
public interface StyleListFragmentSubcomponent {
    void injectStyleListFragment(StyleListFragment fragment);
}
