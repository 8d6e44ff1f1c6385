/*
 * Adds Hilt injection to QuadraticFragment on top of the MVP fragment base. On attach it wraps the
 * host context in a Hilt context wrapper and injects once. getContext and the layout inflater both
 * hand out that wrapper, so views and lookups see the fragment's component. The component manager
 * is built lazily under a lock. The Activity overload of onAttach refuses to attach to a different
 * activity, because the wrapper and the injected members belong to the first one.
 */
package com.elvivan.aipaint.quadratic_unit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

abstract class QuadraticBaseFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is built; when true, getContext keeps returning the cached wrapper
     * even after super.getContext() becomes null.
     */
    private boolean fragmentContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        // The wrapper is built once and kept for the fragment's life; later attaches reuse it.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((QuadraticFragmentComponent) generatedComponent()).injectQuadraticFragment((QuadraticFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public Context getContext() {
        // Once the fragment is detached, super.getContext() is null and so is the result, unless
        // the flag keeps handing out the old wrapper.
        if (super.getContext() == null && !fragmentContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper so that views inflated by this fragment resolve their
        // context through the fragment's component.
        return localLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ContextWrapper localContextWrapper = contextWrapper;
        // Only the first attach, or a re-attach to the same activity, passes; otherwise checkState
        // throws with this message.
        Preconditions.checkState(
                localContextWrapper == null
                        || FragmentComponentManager.findActivity(localContextWrapper) == paramActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
