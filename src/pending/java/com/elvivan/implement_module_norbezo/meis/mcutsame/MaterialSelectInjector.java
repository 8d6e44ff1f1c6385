/*
 * Entry point installed in the activity component, whose injectActivity method HiltBindingActivity
 * calls to fill a MaterialSelectActivity's injected members.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import dagger.hilt.InstallIn;
import app.meta.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MaterialSelectActivity.class)
public interface MaterialSelectInjector {
	
	void injectActivity(MaterialSelectActivity activity);
	
}
