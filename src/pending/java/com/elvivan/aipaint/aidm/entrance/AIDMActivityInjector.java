package com.elvivan.aipaint.aidm.entrance;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedComponent;

@GeneratedComponent
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AIDMActivity.class)
public interface AIDMActivityInjector {
    void injectActivity(AIDMActivity activity);
}
