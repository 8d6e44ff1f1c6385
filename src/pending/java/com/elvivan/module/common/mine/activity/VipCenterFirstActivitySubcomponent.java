package com.elvivan.module.common.mine.activity;

import codegen.TopLevelTarget;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import generated.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for injecting VIPCenterFirstActivity.
 */
@InstallIn(ActivityComponent.class)
@TopLevelTarget(topLevelClass = VIPCenterFirstActivity.class)
@GeneratedEntryPoint
public interface VipCenterFirstActivitySubcomponent {
    void injectVIPCenterFirstActivity(VIPCenterFirstActivity activity);
}
