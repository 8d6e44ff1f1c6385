/*
 * Injects VideoClipActivity through Hilt. The constructor registers a listener, and once the
 * activity has a context that listener asks the activity component for VideoClipInjector and
 * injects the activity a single time. The component comes from one ActivityComponentManager,
 * created lazily on first use and reused by every later generatedComponent call.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_VideoClipActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager hiltComponentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectActivity so that a second context callback, or a direct call, does not inject
     * the activity again.
     */
    private boolean injected = false;

    Hilt_VideoClipActivity() {
        // Registering in the constructor makes sure the listener is in place before the activity's
        // context becomes available, so injection happens as soon as it does.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Overridable hook; componentManager calls it at most once, while holding componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked volatile read skips the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to DefaultViewModelFactories and returns the activity-level
        // factory it builds from it.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before the call, so a failed injection is not tried again; the
            // component must implement VideoClipInjector or the cast throws.
            injected = true;
            ((VideoClipInjector) generatedComponent()).injectVideoClipActivity((VideoClipActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
