/*
 * Entry point on the activity component that Hilt_SubscribeManagerActivity's inject() casts to and
 * calls to inject the activity.
 */
package com.elvivan.aipaint.mine.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscribeManagerActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface SubscribeManagerActivityComponent {
  void injectSubscribeManagerActivity(SubscribeManagerActivity subscribeManagerActivity);
}
