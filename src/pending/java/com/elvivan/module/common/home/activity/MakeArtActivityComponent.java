package com.elvivan.module.common.home.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakeArtActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MakeArtActivityComponent {
    void injectMakeArtActivity(MakeArtActivity makeArtActivity);
}
