/*
 * Entry point installed in the activity component. HiltCropImageActivityBase casts its component
 * to this interface to inject a MakeQHeaderImageCropImageActivity's members.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MakeQHeaderImageCropImageActivity.class
)
public interface CropImageActivityComponent {
  void injectMakeQHeaderImageCropImageActivity(MakeQHeaderImageCropImageActivity makeQHeaderImageCropImageActivity);
}
