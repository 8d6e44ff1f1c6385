/*
 * Hilt entry point installed in the activity component; generated code calls its single method to
 * inject dependencies into a VIPCenterFirstActivity instance when the activity is created.
 */
package com.elvivan.module.common.mine.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VIPCenterFirstActivity.class)
@GeneratedEntryPoint
public interface VipCenterFirstActivitySubcomponent {
    void injectVIPCenterFirstActivity(VIPCenterFirstActivity activity);
}
