package com.elvivan.aipaint.aidm.entrance;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import scope.ScopeActivity;

@OriginatingElement(topLevelClass = AIDMActivity.class)
@ScopeActivity
@InstallIn(ActivityComponent.class)
public interface AIDMActivityComponent {
    void inject(AIDMActivity aidmActivity);
}
