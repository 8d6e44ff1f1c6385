package com.elvivan.module.common.mine.activity;

import hiltinternal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

import hiltcodegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PartnerCenterActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface PartnerCenterActivityInjector {
  void injectPartnerCenterActivity(PartnerCenterActivity partnerCenterActivity);
}
