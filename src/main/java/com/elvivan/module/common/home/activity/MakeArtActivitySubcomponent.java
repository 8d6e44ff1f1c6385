/*
 * Hilt entry point installed in the activity component; generated code calls its single method to
 * inject dependencies into a MakeArtActivity instance when it is created.
 */
package com.elvivan.module.common.home.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MakeArtActivity.class)
@GeneratedEntryPoint
public interface MakeArtActivitySubcomponent {
    void injectMakeArtActivity(MakeArtActivity activity);
}
