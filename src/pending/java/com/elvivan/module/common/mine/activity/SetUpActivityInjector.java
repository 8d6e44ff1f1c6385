package com.elvivan.module.common.mine.activity;

import hiltinternal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

import hiltcodegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SetUpActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface SetUpActivityInjector {
  void injectSetUpActivity(SetUpActivity setUpActivity);
}
