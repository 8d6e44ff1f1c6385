/*
 * Base class for AIDMMakingActivity that adds Hilt injection on top of the notifying MVP activity.
 * Registering a listener in the constructor makes inject run when the activity's context becomes
 * available, early in onCreate. inject resolves the component through a manager created lazily
 * under a lock and calls the AIDMMakingActivityInjector entry point. A flag limits this to one
 * call, and the component also backs the default ViewModel factory.
 */
package com.elvivan.aipaint.aidm.entrance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

public abstract class Hilt_AIDMMakingActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Shares its name with the componentManager method; volatile so the double-checked lazy
     * creation publishes a complete object.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that fields are assigned only once, even if the listener or a subclass
     * calls it again.
     */
    private boolean injected = false;

    Hilt_AIDMMakingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AIDMMakingActivity.this.inject();
            }
        });
    }

    /**
     * Called from componentManager only while the manager is still null and the lock is held.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so a nested inject call made during
            // injection returns straight away.
            this.injected = true;
            ((AIDMMakingActivityInjector) generatedComponent()).injectAIDMMakingActivity((AIDMMakingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: after the first creation the lock is never taken, and the second
        // check inside it prevents a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that ViewModels known to Hilt come from the
        // activity component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
