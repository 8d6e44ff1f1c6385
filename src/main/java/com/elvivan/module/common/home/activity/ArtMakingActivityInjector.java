/*
 * Entry point installed in the activity component; the component implements
 * injectArtMakingActivity, which fills ArtMakingActivity's injected fields.
 */
package com.elvivan.module.common.home.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ArtMakingActivity.class
)
public interface ArtMakingActivityInjector {
  void injectArtMakingActivity(ArtMakingActivity artMakingActivity);
}
