/*
 * Entry point installed in the activity component, whose injectMaterialSelectActivity method Hilt_MaterialSelectActivity
 * calls to fill a MaterialSelectActivity's injected members.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MaterialSelectActivity.class)
public interface MaterialSelectInjector {
	
	void injectMaterialSelectActivity(MaterialSelectActivity activity);
	
}
