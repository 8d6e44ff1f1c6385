/*
 * Entry point installed in the activity component. Its inject method is what TempListBaseActivity
 * calls to fill the @Inject members of TempListActivity.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TempListActivity.class
)
public interface TempListActivityComponent {
  void injectTempListActivity(TempListActivity tempListActivity);
}
