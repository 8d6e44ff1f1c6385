/*
 * Declares the single member-injection method that Hilt's activity component gains through
 * @InstallIn; calling it with a live ArtImmersiveActivity fills that activity's injected fields.
 */
package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which Hilt injects ArtImmersiveActivity.
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ArtImmersiveActivity.class)
public interface ArtImmersiveActivityInjector {
    void injectArtImmersiveActivity(ArtImmersiveActivity artImmersiveActivity);
}
