/*
 * Hilt entry point in the activity component, through which Hilt injects a UserReportActivity's
 * dependencies.
 */
package com.elvivan.aipaint.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = UserReportActivity.class)
public interface UserReportActivityInjector {
    void injectUserReportActivity(UserReportActivity target);
}
