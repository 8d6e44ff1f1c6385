package com.elvivan.module.common.home.immersion.activity;

import hilt.GeneratedEntryPoint;

import components.ActivityComponent;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = HomeImmersionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeImmersionActivityInjector {
    void inject(HomeImmersionActivity unsafeCast);
}
