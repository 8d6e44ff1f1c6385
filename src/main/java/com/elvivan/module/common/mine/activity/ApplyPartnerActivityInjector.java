/*
 * Hilt entry point on the activity component. The component implements it, and its single method
 * fills the injected members of an ApplyPartnerActivity.
 */
package com.elvivan.module.common.mine.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApplyPartnerActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface ApplyPartnerActivityInjector {
  void injectApplyPartnerActivity(ApplyPartnerActivity applyPartnerActivity);
}
