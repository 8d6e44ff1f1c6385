/*
 * Hilt entry point on the singleton component whose single method injects members into the App
 * application object.
 */
package com.elvivan.start;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = App.class)
public interface AppComponent {

    void inject(App appApplication);
}
