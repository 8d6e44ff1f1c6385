/*
 * Entry point in FragmentComponent. Hilt_SchoolFragment casts its component to this type, then
 * calls injectSchoolFragment from injectOnce.
 */
package com.elvivan.aipaint.home.school;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SchoolFragment.class
)
public interface SchoolFragment_GeneratedInjector {
  void injectSchoolFragment(SchoolFragment fragment);
}
