package com.elvivan.aipaint.aidm.videopreview;

import dagger.hilt.Ii1I_2;

@Ii1I_2(components.ActivityComponent.class)
@generated.GeneratedEntryPoint
@codegen.OriginatingElement(topLevelClass = VideoPreviewActivity.class)
public interface VideoPreviewInjector {
    void injectVideoPreviewActivity(VideoPreviewActivity target);
}
