package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

// Entry point through which Hilt injects MakeArtActivity.
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MakeArtActivity.class)
public interface MakeArtActivityInjector {
    void injectMakeArtActivity(MakeArtActivity makeArtActivity);
}
