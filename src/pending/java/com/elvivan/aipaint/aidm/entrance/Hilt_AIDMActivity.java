package com.elvivan.aipaint.aidm.entrance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

public abstract class Hilt_AIDMActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements hilt.GeneratedComponentManager {
    private volatile dagger.hilt.android.internal.managers.illll activityComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_AIDMActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AIDMActivity.this.inject();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.illll createComponentManager() {
        return new dagger.hilt.android.internal.managers.illll(this);
    }

    @Override // hilt.GeneratedComponentManager
    public final dagger.hilt.android.internal.managers.illll getComponentManager() {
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
        return dagger.hilt.android.internal.lifecycle.illll.illll(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AIDMActivityInjector) generatedComponent()).injectActivity((AIDMActivity) hilt.FragmentUnwrapper.unwrap(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().lliiiIl();
    }
}
