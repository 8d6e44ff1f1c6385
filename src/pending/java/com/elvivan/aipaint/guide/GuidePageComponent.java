package com.elvivan.aipaint.guide;

import I1li1l.GeneratedEntryPoint;

import Il1lIIiiI.ActivityComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@iili1IIlIl.OriginatingElement(
        topLevelClass = GuidePageActivity.class
)
public interface GuidePageComponent {
  void injectGuidePageActivity(GuidePageActivity GuidePageActivity);
}
