/*
 * Gives MVP activities Hilt member injection: the constructor registers a listener that injects
 * fields once a context becomes available, through a component manager created lazily on first
 * request. The manager is built with double-checked locking, so concurrent first calls share one
 * instance. The default ViewModel factory is wrapped so ViewModels can be supplied from the same
 * component.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.MvpPresenter;

abstract class HiltMvpActivity<VB extends ViewBinding,
        V extends MvpView,
        P extends MvpPresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Guards injection so a later context-available callback does not inject the fields a second
     * time.
     */
    private boolean injected = false;

    HiltMvpActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }


    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((WallPapperPayActivityInjector) generatedComponent()).injectWallPapperPayActivity(((WallPapperPayActivity) UnsafeCasts.unsafeCast(this)));
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets later calls skip the lock, and the second null check inside it
        // stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, called at most once per instance and only while holding componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
