/*
 * Exposes a single inject method on Hilt's activity component; Hilt_MakeArtActivity casts its
 * component to this type and calls it to fill MakeArtActivity's injected fields.
 */
package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which Hilt injects MakeArtActivity.
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MakeArtActivity.class)
public interface MakeArtActivityInjector {
    void injectMakeArtActivity(MakeArtActivity makeArtActivity);
}
