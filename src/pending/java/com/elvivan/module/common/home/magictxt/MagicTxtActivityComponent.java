package com.elvivan.module.common.home.magictxt;

import hiltinternal.GeneratedComponent;

import hiltcomponents.ActivityComponent;

import hiltcodegen.OriginatingElement;

@GeneratedComponent
@dagger.hilt.InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MagicTxtActivity.class)
public interface MagicTxtActivityComponent {

    void injectMagicTxtActivity(MagicTxtActivity magicTxtActivity);
}
