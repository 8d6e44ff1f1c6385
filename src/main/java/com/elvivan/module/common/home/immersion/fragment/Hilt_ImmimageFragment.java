/*
 * Base class that hooks ImmimageFragment into Hilt. Attaching the fragment creates a Hilt context
 * wrapper from the host context and then injects the fragment's fields once. The injection uses a
 * FragmentComponentManager created on first demand. getContext hands out the wrapper instead of
 * the bare host context. The inflater is cloned into a new wrapper, so views inflated by the
 * fragment also reach the fragment component. The default ViewModel factory is delegated to Hilt
 * as well.
 */
package com.elvivan.module.common.home.immersion.fragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

public abstract class Hilt_ImmimageFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * The FragmentComponentManager
     **/
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock guarding the lazy creation of the FragmentComponentManager
     **/
    private final Object componentManagerLock = new Object();

    /**
     * The ContextWrapper
     **/
    private ContextWrapper contextWrapper;

    /**
     * Whether the getContext() fix is disabled
     **/
    private boolean disableGetContextFix;

    /**
     * Whether already injected
     */
    private boolean injected = false;

    /**
     * Ensure the ContextWrapper
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only on the first call; no code here clears it, so a reattach reuses it and
            // onAttach(Activity) checks the activity is unchanged.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same host context; determines what getContext returns after detach.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * inject ImmimageFragment
     */
    protected void inject() {
        if (!injected) {
            // Set before the injector runs; Fragment.onAttach(Context) calls onAttach(Activity)
            // when an activity hosts the fragment, so this method runs twice per attach and only
            // the first call injects.
            injected = true;
            //invoke the corresponding injector
            ((ImmimageFragmentInjector) generatedComponent()).injectImmimageFragment(UnsafeCasts.<ImmimageFragment>unsafeCast(this));
        }
    }

    /**
     * Return the FragmentComponentManager
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips locking once the manager exists; the re-check inside the lock
        // stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Detached means super.getContext() is null; with the fix enabled (flag false) null is
        // returned despite any cached wrapper, and with it disabled the cached wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the fragment's default factory, supplied as the delegate.
        ViewModelProvider.Factory componentFactory =
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return componentFactory;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * create FragmentComponentManager
     */
    protected FragmentComponentManager createComponentManager() {
        // Overridable hook; componentManager calls it at most once per instance, under the lock.
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Super first so the host context exists, then the wrapper is built from it, then the
        // component is used to inject.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is made from the inflater each call instead of reusing contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        //clone inflater into the Hilt context wrapper
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper; a wrapper left by an earlier attach must belong to
        // this same activity, or checkState throws IllegalStateException.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
