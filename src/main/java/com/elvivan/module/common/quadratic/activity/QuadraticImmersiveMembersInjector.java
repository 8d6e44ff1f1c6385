/*
 * Entry point installed in the activity component with one method that injects dependencies into a
 * QuadraticImmersiveActivity, named as its originating class.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = QuadraticImmersiveActivity.class
)
public interface QuadraticImmersiveMembersInjector {
  void injectQuadraticImmersiveActivity(QuadraticImmersiveActivity instance);
}
