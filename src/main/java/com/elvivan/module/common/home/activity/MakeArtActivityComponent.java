/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * MakeArtActivity instance receives its injected members.
 */
package com.elvivan.module.common.home.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakeArtActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MakeArtActivityComponent {
    void injectMakeArtActivity(MakeArtActivity makeArtActivity);
}
