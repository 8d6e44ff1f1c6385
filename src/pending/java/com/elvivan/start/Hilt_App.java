package com.elvivan.start;

import I1li1l.lii1I_2;

import androidx.annotation.CallSuper;

import com.elvivan.aipaint.AIPaintApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_App extends AIPaintApp implements I1li1l.li11l_2 {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
                        }
                    });

    @Override
    public final ApplicationComponentManager l11ilI1() {
        return componentManager;
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((AppComponent) lliiiIl()).inject((App) lii1I_2.illll(this));
        }
    }

    @Override
    public final Object lliiiIl() {
        return l11ilI1().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        injectIfNecessary();
        super.onCreate();
    }
}
