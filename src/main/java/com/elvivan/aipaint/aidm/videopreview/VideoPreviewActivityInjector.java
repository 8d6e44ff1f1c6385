/*
 * Hilt entry point on the activity component; Hilt_VideoPreviewActivity casts its component to
 * this type to inject a VideoPreviewActivity.
 */
package com.elvivan.aipaint.aidm.videopreview;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoPreviewActivity.class)
public interface VideoPreviewActivityInjector {
    void injectVideoPreviewActivity(VideoPreviewActivity activity);
}
