package com.elvivan.module.common.mine.activity;

import hiltinternal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

import hiltcodegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VIPCenterFirstActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface VIPCenterFirstActivityInjector {
  void injectVIPCenterFirstActivity(VIPCenterFirstActivity vIPCenterFirstActivity);
}
