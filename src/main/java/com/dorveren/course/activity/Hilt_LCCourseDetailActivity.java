/*
 * Gives the MVP-based course detail activity the same Hilt wiring as the plain course activity. A
 * context-available listener registered in the constructor injects members once, through a
 * component taken from a lazily created ActivityComponentManager and cast to
 * LCCourseDetailActivityInjector. The type parameters VB, V and P pass straight through to
 * BaseMvpActivity. ViewModels requested without an explicit factory go through Hilt's activity
 * factory, which wraps the superclass default.
 */
package com.dorveren.course.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_LCCourseDetailActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation below; it stays null until componentManager() is
     * first called.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectIfNecessary so members are injected at most once per instance.
     */
    private boolean injected = false;

    Hilt_LCCourseDetailActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked under componentLock, so concurrent first calls still create a single
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so Hilt can fall back to it for ViewModels it does
        // not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((LCCourseDetailActivityInjector) generatedComponent()).injectLCCourseDetailActivity((LCCourseDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
