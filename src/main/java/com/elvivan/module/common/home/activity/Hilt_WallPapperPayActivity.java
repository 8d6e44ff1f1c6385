/*
 * Adds Hilt injection to WallPapperPayActivity on top of BaseMvpActivity rather than
 * BaseNotifyActivity. The constructor's context-available listener triggers injectActivity, which
 * obtains the activity component through a lazily created, lock-guarded ActivityComponentManager,
 * casts it to WallPapperPayActivityInjector and injects the subclass a single time.
 * generatedComponent and the default ViewModel factory both go through the same manager.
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
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

// Hilt base class that injects WallPapperPayActivity once a context is available.
abstract class Hilt_WallPapperPayActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Becomes true before injection starts, so repeated context dispatches or nested calls inject
     * only once.
     */
    private boolean injected = false;

    Hilt_WallPapperPayActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WallPapperPayActivity.this.injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Volatile read first, then a locked re-check, so only one manager is created even when
        // threads race on the first call.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing the superclass factory lets Hilt fall back to it for ViewModels it does not
        // provide itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectActivity() {
        if (!this.injected) {
            // The cast succeeds only when the concrete instance is a WallPapperPayActivity; any
            // other subclass fails inside the injector call.
            this.injected = true;
            ((WallPapperPayActivityInjector) generatedComponent()).injectWallPapperPayActivity((WallPapperPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
