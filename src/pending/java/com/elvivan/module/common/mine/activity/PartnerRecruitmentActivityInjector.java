package com.elvivan.module.common.mine.activity;

import hiltinternal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

import hiltcodegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PartnerRecruitmentActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface PartnerRecruitmentActivityInjector {
  void injectPartnerRecruitmentActivity(PartnerRecruitmentActivity partnerRecruitmentActivity);
}
