package com.elvivan.implement_module_norbezo.meis.videoclip;

import dagger.hilt.InstallIn;
import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedComponent;

@GeneratedComponent
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoClipActivity.class)
public interface VideoClipInjector {
    void injectVideoClipActivity(VideoClipActivity activity);
}
