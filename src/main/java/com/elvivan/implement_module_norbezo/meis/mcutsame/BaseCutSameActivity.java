/*
 * Base activity that connects Hilt injection to the cut-same editor. The constructor registers a
 * context-available listener, so inject runs once the activity has a Context. inject asks the
 * generated component, which componentManager builds lazily, to inject this activity cast to
 * CutSameEditorActivity, so any subclass must be that type or the cast fails. The default
 * ViewModel factory is wrapped by Hilt's activity factory so injected ViewModels resolve.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class BaseCutSameActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;

    BaseCutSameActivity() {
        registerContextListener();
    }
    /**
     * Makes inject run once even if the context callback or a subclass calls it again.
     */
    private boolean injected = false;
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CutSameComponent) generatedComponent()).injectCutSameEditorActivity((CutSameEditorActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    // Context 可用时执行依赖注入
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
