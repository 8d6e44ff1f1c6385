/*
 * Entry point in FragmentComponent. Hilt_SchoolListFragment casts its component to this type, then
 * calls injectSchoolListFragment from injectOnce.
 */
package com.elvivan.aipaint.home.school;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SchoolListFragment.class
)
public interface SchoolListFragment_GeneratedInjector {
  void injectSchoolListFragment(SchoolListFragment fragment);
}
