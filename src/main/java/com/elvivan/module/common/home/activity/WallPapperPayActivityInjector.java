/*
 * Hilt_WallPapperPayActivity casts its activity component to this interface and calls
 * injectWallPapperPayActivity once, when a context first becomes available, to fill the activity's
 * injected fields.
 */
package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which Hilt injects WallPapperPayActivity.
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WallPapperPayActivity.class)
public interface WallPapperPayActivityInjector {
    void injectWallPapperPayActivity(WallPapperPayActivity wallPapperPayActivity);
}
