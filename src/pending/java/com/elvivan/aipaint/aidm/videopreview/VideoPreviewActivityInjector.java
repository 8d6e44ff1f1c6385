package com.elvivan.aipaint.aidm.videopreview;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import hilt.GeneratedComponent;

@GeneratedComponent
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoPreviewActivity.class)
public interface VideoPreviewActivityInjector {
    void injectActivity(VideoPreviewActivity activity);
}
