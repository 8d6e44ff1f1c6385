package com.elvivan.module.common.mine.activity;

import hiltinternal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

import hiltcodegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApplyPartnerActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface ApplyPartnerActivityInjector {
  void injectApplyPartnerActivity(ApplyPartnerActivity applyPartnerActivity);
}
