package com.elvivan.aipaint.guide;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = GuidePageActivity.class
)
public interface GuidePageComponent {
  void injectGuidePageActivity(GuidePageActivity GuidePageActivity);
}
