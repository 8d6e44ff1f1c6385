package com.elvivan.aipaint.entrance.activity;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponentModule;
import hiltinternal.GeneratedComponent;

@GeneratedComponent
@InstallIn({ActivityComponentModule.class})
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
