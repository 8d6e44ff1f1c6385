/*
 * Declares the injection entry point for LCCourseActivity in the activity component.
 * Hilt_LCCourseActivity casts its component to this type to inject the activity's members.
 */
package com.dorveren.course.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LCCourseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LCCourseActivityInjector {
    void injectLCCourseActivity(LCCourseActivity course);
}
