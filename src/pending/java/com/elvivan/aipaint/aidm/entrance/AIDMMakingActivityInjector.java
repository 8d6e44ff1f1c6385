package com.elvivan.aipaint.aidm.entrance;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedComponent;

@GeneratedComponent
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AIDMMakingActivity.class)
public interface AIDMMakingActivityInjector {
    void injectMakingActivity(AIDMMakingActivity activity);
}
