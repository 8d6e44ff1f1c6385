package com.dorveren.course.fragment;

import hilt.GeneratedComponent;

import components.FragmentComponent;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = LCCourseFragment.class)
@GeneratedComponent
@InstallIn(FragmentComponent.class)
public interface CourseFragmentInjector {
    void inject(LCCourseFragment fragment);
}
