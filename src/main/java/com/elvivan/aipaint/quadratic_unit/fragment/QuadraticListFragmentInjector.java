/*
 * Entry point in the fragment component through which the base class injects
 * QuadraticListFragment's members on attach.
 */
package com.elvivan.aipaint.quadratic_unit.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QuadraticListFragment.class)
public interface QuadraticListFragmentInjector {
    void injectQuadraticListFragment(QuadraticListFragment fragment);
}
