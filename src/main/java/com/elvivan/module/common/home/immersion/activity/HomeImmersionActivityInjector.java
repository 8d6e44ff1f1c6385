/*
 * Hilt entry point installed in the activity component; Hilt_HomeImmersionActivity.inject casts
 * the component to it and calls its one method to inject the activity's fields.
 */
package com.elvivan.module.common.home.immersion.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = HomeImmersionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeImmersionActivityInjector {
    void injectHomeImmersionActivity(HomeImmersionActivity unsafeCast);
}
