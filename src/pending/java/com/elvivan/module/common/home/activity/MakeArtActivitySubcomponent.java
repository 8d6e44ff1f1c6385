package com.elvivan.module.common.home.activity;

import codegen.TopLevelTarget;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import generated.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for injecting MakeArtActivity.
 */
@InstallIn(ActivityComponent.class)
@TopLevelTarget(topLevelClass = MakeArtActivity.class)
@GeneratedEntryPoint
public interface MakeArtActivitySubcomponent {
    void injectMakeArtActivity(MakeArtActivity activity);
}
