/*
 * Entry point installed in the activity component; Hilt_VideoCropActivity casts its generated
 * component to this interface to inject a VideoCropActivity.
 */
package com.elvivan.module.common.video.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoCropActivity.class)
public interface VideoCropActivityInjector {
    void injectVideoCropActivity(VideoCropActivity videoCropActivity);
}
