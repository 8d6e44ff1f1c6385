package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

// Entry point through which Hilt injects ArtImmersiveActivity.
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ArtImmersiveActivity.class)
public interface ArtImmersiveActivityInjector {
    void injectArtImmersiveActivity(ArtImmersiveActivity artImmersiveActivity);
}
