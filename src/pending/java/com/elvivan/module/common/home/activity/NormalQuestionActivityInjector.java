package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

// Entry point through which Hilt injects NormalQuestionActivity.
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NormalQuestionActivity.class)
public interface NormalQuestionActivityInjector {
    void injectNormalQuestionActivity(NormalQuestionActivity normalQuestionActivity);
}
