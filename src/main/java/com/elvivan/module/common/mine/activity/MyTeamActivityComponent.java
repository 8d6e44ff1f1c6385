/*
 * Hilt entry point in the activity component through which MyTeamActivity receives its injected
 * members.
 */
package com.elvivan.module.common.mine.activity;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MyTeamActivity.class)
public interface MyTeamActivityComponent {
    void inject(MyTeamActivity myTeamActivity);
}
