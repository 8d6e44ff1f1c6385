/*
 * Hilt entry point in the activity component, through which Hilt injects a VideoPreviewActivity's
 * dependencies.
 */
package com.elvivan.aipaint.aidm.videopreview;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoPreviewActivity.class)
public interface VideoPreviewInjector {
    void injectVideoPreviewActivity(VideoPreviewActivity target);
}
