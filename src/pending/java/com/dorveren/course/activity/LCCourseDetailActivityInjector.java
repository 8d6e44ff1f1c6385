package com.dorveren.course.activity;

import dagger.hilt.InstallIn;
import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.EntryPointMarker;

@OriginatingElement(
        topLevelClass = LCCourseDetailActivity.class
)
@EntryPointMarker
@InstallIn(ActivityComponent.class)
public interface LCCourseDetailActivityInjector {
    void inject(LCCourseDetailActivity course);
}
