package com.elvivan.module.common.video.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

public abstract class Hilt_VideoCropActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements I1li1l.li11l_2
{
    private boolean injected;
    private volatile dagger.hilt.android.internal.managers.illll componentManager;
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
    
    protected dagger.hilt.android.internal.managers.illll createComponentManager() {
        return new dagger.hilt.android.internal.managers.illll(this);
    }
    
    @Override
    public final dagger.hilt.android.internal.managers.illll l11ilI1() {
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
        return dagger.hilt.android.internal.lifecycle.illll.illll(this, super.getDefaultViewModelProviderFactory());
    }
    
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VideoCropActivityInjector)this.lliiiIl()).inject((VideoCropActivity)I1li1l.lii1I_2.illll(this));
        }
    }
    
    @Override
    public final Object lliiiIl() {
        return this.l11ilI1().lliiiIl();
    }
}
