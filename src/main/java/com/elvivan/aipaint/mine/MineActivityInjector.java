/*
 * Hilt entry point in the activity component, so that bindings available at activity scope can be
 * written into an existing MineActivity through inject.
 */
package com.elvivan.aipaint.mine;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MineActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MineActivityInjector {
    /**
     * 注入 MineActivity
     */
    public void inject(MineActivity target);
}
