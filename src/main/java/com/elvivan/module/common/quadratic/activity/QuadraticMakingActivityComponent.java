/*
 * Entry point installed in the activity component. HiltMakingActivityBase casts its component to
 * this interface to inject a QuadraticMakingActivity's members.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = QuadraticMakingActivity.class
)
public interface QuadraticMakingActivityComponent {
  void injectQuadraticMakingActivity(QuadraticMakingActivity quadraticMakingActivity);
}
