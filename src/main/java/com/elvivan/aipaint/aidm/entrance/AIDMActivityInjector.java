/*
 * Hilt entry point installed in the activity component; Hilt_AIDMActivity casts its component to
 * this type to inject an AIDMActivity.
 */
package com.elvivan.aipaint.aidm.entrance;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AIDMActivity.class)
public interface AIDMActivityInjector {
    void injectAIDMActivity(AIDMActivity activity);
}
