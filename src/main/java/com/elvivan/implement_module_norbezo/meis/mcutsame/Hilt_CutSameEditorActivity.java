/*
 * Base activity that injects dependencies into a CutSameEditorActivity as soon as its context
 * becomes available. The constructor registers a context listener whose callback calls inject().
 * inject() runs at most once: it gets the component through generatedComponent(), casts it to
 * CutSameComponent and passes in this instance as a CutSameEditorActivity. generatedComponent() delegates to
 * the manager from componentManager(), which is created once and then reused. The default ViewModel factory
 * is super's factory wrapped by DefaultViewModelFactories.getActivityFactory.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_CutSameEditorActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();
    /**
     * Volatile so a thread that skips the lock in componentManager() still sees a fully assigned reference.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards inject() so later context callbacks do not inject a second time.
     */
    private boolean injected = false;


    Hilt_CutSameEditorActivity() {
        addContextListener();
    }

    // Injection runs once the activity's context becomes available.
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            CutSameComponent component = (CutSameComponent) generatedComponent();
            // This cast only holds when the running instance is a CutSameEditorActivity, the one
            // type the component injects.
            CutSameEditorActivity activity = UnsafeCasts.<CutSameEditorActivity>unsafeCast(this);
            component.injectCutSameEditorActivity(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
