package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

// Entry point through which Hilt injects WallPapperPayActivity.
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WallPapperPayActivity.class)
public interface WallPapperPayActivityInjector {
    void injectWallPapperPayActivity(WallPapperPayActivity wallPapperPayActivity);
}
