/*
 * Base Application that builds the AppComponent from an ApplicationContextModule wrapping this
 * instance and injects the App subclass exactly once. Hilt reaches that component through
 * componentManager and generatedComponent.
 */
package com.elvivan.start;

import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import com.elvivan.aipaint.AIPaintApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_App extends AIPaintApp implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // Runs only when the manager first asks for the component; Hilt's
                            // ApplicationComponentManager keeps the result for later calls.
                            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
                        }
                    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // Set before injecting, so any repeated call skips inject.
            injected = true;
            ((AppComponent) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Must come before super.onCreate so that AIPaintApp's own startup already sees injected
        // members.
        injectIfNecessary();
        super.onCreate();
    }
}
