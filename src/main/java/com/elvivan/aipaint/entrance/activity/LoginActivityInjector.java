/*
 * Entry point installed in the activity component, through which the login activity has its
 * members injected by injectLoginActivity.
 */
package com.elvivan.aipaint.entrance.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LoginActivity.class)
public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity activitity);
}
