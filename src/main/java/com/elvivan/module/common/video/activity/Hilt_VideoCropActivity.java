/*
 * Base activity that performs Hilt field injection for VideoCropActivity. The constructor
 * registers a context-available listener, so inject runs once the activity has a context. inject
 * asks the lazily built ActivityComponentManager for the generated component, casts it to
 * VideoCropActivityInjector and injects this activity, and the injected flag keeps that to a
 * single time. The manager is created with double-checked locking on a volatile field, and the
 * default ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.elvivan.module.common.video.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

public abstract class Hilt_VideoCropActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder
{
    private boolean injected;
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager inside componentManager().
     */
    private final Object componentLock;
    
    Hilt_VideoCropActivity() {
        componentLock = new Object();
        injected = false;
        this.registerContextListener();
    }
    
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_VideoCropActivity.this.inject();
            }
        });
    }
    
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }
    
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first, unlocked check skips the lock once the manager exists; the second check
        // inside the lock stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated context-available callback returns
            // without injecting a second time.
            this.injected = true;
            ((VideoCropActivityInjector)this.generatedComponent()).injectVideoCropActivity((VideoCropActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
