package com.elvivan.module.common.mine.activity;

import dagger.hilt.InstallIn;

@InstallIn(components.ActivityComponent.class)
@internal.GeneratedEntryPoint
@codegen.OriginatingElement(topLevelClass = MyTeamActivity.class)
public interface MyTeamActivityComponent {
    void inject(MyTeamActivity myTeamActivity);
}
