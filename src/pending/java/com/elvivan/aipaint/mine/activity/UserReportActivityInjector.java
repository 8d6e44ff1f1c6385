package com.elvivan.aipaint.mine.activity;

import components.ActivityComponent;

@dagger.hilt.Ii1I_2(ActivityComponent.class)
@generated.GeneratedEntryPoint
@codegen.OriginatingElement(topLevelClass = UserReportActivity.class)
public interface UserReportActivityInjector {
    void injectUserReportActivity(UserReportActivity target);
}
