package com.elvivan.aipaint.mine;

import codegen.OriginatingElement;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Activity-component entry point for MineActivity; inject must run after the activity component
 * exists.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MineActivity.class)
@internal.GeneratedEntryPoint
public interface MineActivityInjector {
    /**
     * 注入 MineActivity
     */
    public void inject(MineActivity target);
}
