/*
 * Base class for a Hilt-injected person list fragment with preloading; it handles injection,
 * context wrapping and view-model factories. On attach it wraps the host context with a
 * fragment-scoped wrapper from FragmentComponentManager, then injects the fragment once through
 * the PersonListFragmentComponent entry point. That entry point comes from a component manager
 * that is created lazily and cached. The layout inflater and the default view-model factory are
 * also routed through Hilt, so inflated views and view models resolve against this fragment's
 * component. The wrapper is built once and reused on later attaches, and onAttach(Activity) checks
 * that a later attach targets the same activity.
 */
package com.elvivan.module.common.sameperson;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_PersonListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {

    /**
     * Created lazily by componentManager with double-checked locking; volatile, so a thread that
     * reads it as non-null sees a fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled, read once when the wrapper is built;
     * getContext uses it to decide what to return after detach.
     */
    private boolean injected;
    private final Object componentLock = new Object();
    /**
     * Lets only the first of the two onAttach overloads perform injection.
     */
    private boolean injectedFlag = false;
    /**
     * Wrapper around the host context, built on the first attach and kept for the fragment's
     * lifetime.
     */
    private ContextWrapper hiltContext;

    /**
     * Builds the wrapper only when none exists, so a repeated attach reuses the first wrapper;
     * callers run it after super.onAttach so that super.getContext() is the host.
     */
    private void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectIfNeeded() {
        if (!injectedFlag) {
            // The flag is set before injecting, so a nested call during injection does not inject
            // twice; the cast assumes this is the concrete PersonListFragment.
            injectedFlag = true;
            ((PersonListFragmentComponent) generatedComponent()).injectPersonListFragment((com.elvivan.module.common.sameperson.PersonListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    // Once detached, the wrapped context is only handed out while Hilt's getContext fix is disabled.
    @Override
    public Context getContext() {
        // After detach super.getContext() is null, so this returns null unless the fix is
        // disabled, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory with Hilt's, so Hilt view models can be created for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable factory, called at most once, while holding componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() return the host context that the wrapper is
        // built from.
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originalLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt context wrapper, so views inflated by this fragment can
        // reach its component.
        return originalLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalLayoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // On the first attach hiltContext is null and the check passes; on a later attach the
        // wrapper's activity must be this one, otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectIfNeeded();
    }
}
