/*
 * Supplies Hilt member injection for MakingHeaderImageActivity on top of BaseNotifyActivity. The
 * constructor registers a context-available listener, so injectOnce runs when the activity first
 * gets its context. The component used for injection comes from an ActivityComponentManager that
 * componentManager creates lazily, at most once, under componentLock. View models get Hilt's
 * activity factory, which wraps the factory the superclass would return.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_MakingHeaderImageActivity<
        VB extends ViewBinding,
        V extends BaseView,
        P extends BasePresenter<V>
        > extends BaseNotifyActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the lock is fully visible to threads reading it
     * on the unlocked fast path.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Stops a second injection if the context listener fires again or injectOnce is called again.
     */
    private boolean injected = false;

    Hilt_MakingHeaderImageActivity() {
        // Must run in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerContextListener();
    }

    /**
     * 子类可重写此方法提供自定义ComponentManager。
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // Called from componentManager inside componentLock, so it runs at most once per instance.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * 注入DI，保证只注入一次。
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((MakingHeaderImageMembersInjector) generatedComponent()).injectMakingHeaderImageActivity(
                    ((MakingHeaderImageActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    /**
     * 注册上下文监听，在上下文可用时执行注入。
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
