package com.elvivan.module.common.home.activity;

import codegen.TopLevelTarget;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import generated.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for injecting NormalQuestionActivity.
 */
@InstallIn(ActivityComponent.class)
@TopLevelTarget(topLevelClass = NormalQuestionActivity.class)
@GeneratedEntryPoint
public interface NormalQuestionActivitySubcomponent {
    void injectNormalQuestionActivity(NormalQuestionActivity activity);
}
