/*
 * Hilt component interface, activity-scoped and installed in the activity component, whose inject
 * method fills the injected members of an AIDMActivity.
 */
package com.elvivan.aipaint.aidm.entrance;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.android.scopes.ActivityScoped;

@OriginatingElement(topLevelClass = AIDMActivity.class)
@ActivityScoped
@InstallIn(ActivityComponent.class)
public interface AIDMActivityComponent {
    void inject(AIDMActivity aidmActivity);
}
