/*
 * Package-private base class for VideoPreviewActivity that runs Hilt member injection. The
 * constructor's context listener calls inject once the activity's context exists, during
 * ComponentActivity's onCreate. inject gets the activity component from a manager built on first
 * use, casts it to VideoPreviewActivityInjector and injects this instance, guarded so that it
 * happens only once. getDefaultViewModelProviderFactory and generatedComponent both go through
 * that same manager, so one component serves injection and ViewModels.
 */
package com.elvivan.aipaint.aidm.videopreview;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_VideoPreviewActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in componentManager; it stays null until the first
     * call to componentManager or generatedComponent.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Once true, later inject calls skip the entry point, which keeps fields from being
     * reassigned.
     */
    private boolean injected = false;

    Hilt_VideoPreviewActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_VideoPreviewActivity.this.inject();
            }
        });
    }

    /**
     * Hook for a different manager; it runs at most once, inside the synchronized block below.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first check avoids locking on later calls, and the re-check under the lock ensures
        // only one manager is ever assigned.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates ViewModels bound in the activity component and delegates the rest
        // to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the entry point runs, so re-entry during injection is a no-op.
            this.injected = true;
            ((VideoPreviewActivityInjector) generatedComponent()).injectVideoPreviewActivity((VideoPreviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
