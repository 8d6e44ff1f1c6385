/*
 * Sets up dependency injection for the splash activity, on top of its MVP base class. The
 * constructor registers a context-available listener, and that listener calls injectIfNecessary.
 * That method asks generatedComponent for the component, which comes from componentManager, which
 * builds the ActivityComponentManager the first time it is asked. The default ViewModel factory is
 * also routed through the activity factory from DefaultViewModelFactories.
 */
package com.elvivan.aipaint.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_SplashActivity<VB extends ViewBinding, V extends BaseView,
        P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so that a thread reading outside the lock sees a fully built manager once another
     * thread has assigned it.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Private lock used only to serialize the first creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * One-shot guard that keeps the activity from being injected twice.
     */
    private boolean injected = false;

    Hilt_SplashActivity() {
        // The listener is registered in the constructor so it is in place before the activity's
        // context first becomes available.
        setupContextAvailableListener();
    }

    private void setupContextAvailableListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectIfNecessary();
                    }
                });
    }

    /**
     * Called only from componentManager, and at most once under the double-checked lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the locked check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from the superclass rather than replacing it, passing it in as the
        // fallback.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the splash activity once, when its context first becomes available.
    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a second callback does nothing.
            injected = true;

            ((SplashActivityInjector) this.generatedComponent()).injectSplashActivity((SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call here triggers its creation.
        return componentManager().generatedComponent();
    }
}
