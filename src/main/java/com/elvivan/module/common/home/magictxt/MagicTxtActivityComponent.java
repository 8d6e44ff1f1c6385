/*
 * Entry point installed in the activity component; Hilt_MagicTxtActivity casts its component to
 * this type to inject a MagicTxtActivity.
 */
package com.elvivan.module.common.home.magictxt;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MagicTxtActivity.class)
public interface MagicTxtActivityComponent {

    void injectMagicTxtActivity(MagicTxtActivity magicTxtActivity);
}
