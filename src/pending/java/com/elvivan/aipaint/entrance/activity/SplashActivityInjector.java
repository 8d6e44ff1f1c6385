package com.elvivan.aipaint.entrance.activity;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponentModule;
import hiltinternal.GeneratedComponent;

@GeneratedComponent
@InstallIn({ActivityComponentModule.class})
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
