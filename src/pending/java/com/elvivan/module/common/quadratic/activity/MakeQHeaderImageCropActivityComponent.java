package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.InstallIn;

@InstallIn(components.ActivityComponent.class)
@internal.GeneratedEntryPoint
@codegen.OriginatingElement(topLevelClass = MakeQHeaderImageCropImageActivity.class)
public interface MakeQHeaderImageCropActivityComponent {
    void inject(MakeQHeaderImageCropImageActivity activity);
}
