/*
 * Supplies dependency injection for an activity. The constructor registers a context listener, and
 * when a context becomes available, injectIfNeeded fetches the component from a lazily built
 * ActivityComponentManager and injects this activity through it. The manager is created at most
 * once, even across threads. View models get Hilt's activity factory.
 */
package com.elvivan.module.common.quadratic.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.mvp.BaseMvpView;
import me.charity.core.base.mvp.BasePresenter;

abstract class QuadraticBaseActivity<VB extends ViewBinding, V extends BaseMvpView, P extends BasePresenter<V>>
        extends BaseNotifyActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * This flag is set before the injection call, so any later context callback skips injection.
     */
    private boolean injected = false;

    QuadraticBaseActivity() {
        registerContextListener();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The component must implement QuadraticImmersiveMembersInjector and this object must
            // be a QuadraticImmersiveActivity, or a ClassCastException is thrown.
            QuadraticImmersiveMembersInjector entryPoint = (QuadraticImmersiveMembersInjector) generatedComponent();
            entryPoint.injectQuadraticImmersiveActivity((QuadraticImmersiveActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, under
        // componentLock, stops two threads from each creating a manager. The field is volatile so
        // that other threads see the built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This hook is called at most once, from componentManager, while componentLock is held.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
