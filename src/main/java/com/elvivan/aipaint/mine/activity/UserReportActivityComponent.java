/*
 * Entry point on the activity component used by Hilt_UserReportActivity's inject() to fill
 * UserReportActivity's fields.
 */
package com.elvivan.aipaint.mine.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserReportActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface UserReportActivityComponent {
  void injectUserReportActivity(UserReportActivity userReportActivity);
}
