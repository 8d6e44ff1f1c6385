package com.elvivan.module.common.mine.activity;

import hiltinternal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

import hiltcodegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EquityCodeCenterActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface EquityCodeCenterActivityInjector {
  void injectEquityCodeCenterActivity(EquityCodeCenterActivity equityCodeCenterActivity);
}
