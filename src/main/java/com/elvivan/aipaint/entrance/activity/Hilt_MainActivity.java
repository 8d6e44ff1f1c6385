/*
 * Package-private base for MainActivity that layers Hilt injection on BaseNotifyActivity.
 * Registering a context listener in the constructor makes inject run when the activity's context
 * appears. inject gets the activity component via componentManager, whose manager is built lazily
 * once under componentManagerLock, and casts it to MainActivityInjector. The injected flag keeps
 * that injection to a single pass, and generatedComponent always goes through the same manager.
 */
package com.elvivan.aipaint.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

abstract class Hilt_MainActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path, so volatile is needed for safe publication of the
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_MainActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again inside the synchronized block so concurrent first calls still create only
        // one manager.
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
        // Combines Hilt's activity view model factory with the superclass factory, which serves
        // view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the component once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set first, so a second trigger finds it true and leaves the fields as
            // injected.
            injected = true;
            ((
                    MainActivityInjector)
                    generatedComponent()
            ).injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
