/*
 * Base activity that asks Hilt to fill TemplatePreviewActivity's injected members as soon as its
 * context is available. That happens before the subclass's onCreate body uses the presenter. The
 * component manager is built lazily under double-checked locking and is the source of the
 * generated component that inject casts to TemplatePreviewComponent.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_TemplatePreviewActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>
        > extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
     * from another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards against injecting twice if the context-available callback fires more than once.
     */
    private boolean injected = false;

    /**
     * Registering here, in the constructor, ensures the listener exists before the activity's
     * context first becomes available.
     */
    Hilt_TemplatePreviewActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /** Returns the component manager for this. */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The second null check inside the lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Wraps the default factory so that view models are created through Hilt.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, and the cast ties this base class to
            // TemplatePreviewActivity and its component alone.
            injected = true;
            ((TemplatePreviewComponent) generatedComponent())
                    .injectTemplatePreviewActivity((TemplatePreviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
