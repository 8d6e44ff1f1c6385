/*
 * Hilt entry point installed in the activity component, whose inject method fills the injected
 * members of MakeQHeaderImageCropImageActivity.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MakeQHeaderImageCropImageActivity.class)
public interface MakeQHeaderImageCropActivityComponent {
    void inject(MakeQHeaderImageCropImageActivity activity);
}
