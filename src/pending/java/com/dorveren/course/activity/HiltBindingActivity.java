package com.dorveren.course.activity;

import hiltinternal.ComponentManagerHolder;
import hiltinternal.FragmentUnwrapper;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseBindingActivity;

abstract class HiltBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements ComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.illll componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBindingActivity() {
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

    protected dagger.hilt.android.internal.managers.illll createComponentManager() {
        return new dagger.hilt.android.internal.managers.illll(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.illll getComponentManager() {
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
    public final Object getGeneratedComponent() {
        return getComponentManager().lliiiIl();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.illll.illll(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((LCCourseActivityInjector) getGeneratedComponent()).inject((LCCourseActivity) FragmentUnwrapper.unwrap(this));
        }
    }
}
