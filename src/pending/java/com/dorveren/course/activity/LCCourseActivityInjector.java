package com.dorveren.course.activity;

import dagger.hilt.InstallIn;
import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.EntryPointMarker;

@OriginatingElement(
        topLevelClass = LCCourseActivity.class
)
@EntryPointMarker
@InstallIn(ActivityComponent.class)
public interface LCCourseActivityInjector {
    void inject(LCCourseActivity course);
}
