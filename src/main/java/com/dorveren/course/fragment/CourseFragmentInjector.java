/*
 * Declares the single method through which the fragment component injects an LCCourseFragment;
 * Hilt_LCCourseFragment casts its component to this interface on attach.
 */
package com.dorveren.course.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = LCCourseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseFragmentInjector {
    void injectLCCourseFragment(LCCourseFragment fragment);
}
