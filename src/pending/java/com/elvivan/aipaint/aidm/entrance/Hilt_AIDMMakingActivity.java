package com.elvivan.aipaint.aidm.entrance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

public abstract class Hilt_AIDMMakingActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements hilt.GeneratedComponentManager {
    private volatile dagger.hilt.android.internal.managers.illll componentManager;
    private final Object componentManagerLock = new Object();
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

    protected dagger.hilt.android.internal.managers.illll createComponentManager() {
        return new dagger.hilt.android.internal.managers.illll(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AIDMMakingActivityInjector) generatedComponent()).injectMakingActivity((AIDMMakingActivity) hilt.FragmentUnwrapper.unwrap(this));
        }
    }

    @Override // hilt.GeneratedComponentManager
    public final dagger.hilt.android.internal.managers.illll getComponentManager() {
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
        return dagger.hilt.android.internal.lifecycle.illll.illll(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().lliiiIl();
    }
}
