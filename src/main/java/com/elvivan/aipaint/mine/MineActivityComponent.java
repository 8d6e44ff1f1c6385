/*
 * Entry point on the activity component through which Hilt_MineActivity's inject() passes the
 * activity for field injection.
 */
package com.elvivan.aipaint.mine;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface MineActivityComponent {
  void injectMineActivity(MineActivity mineActivity);
}
