/*
 * Declares the one injection method that the activity component exposes; Hilt_VideoClipActivity
 * casts its component to this type and calls it once per activity.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoClipActivity.class)
public interface VideoClipInjector {
    void injectVideoClipActivity(VideoClipActivity activity);
}
