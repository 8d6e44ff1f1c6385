/*
 * Connects a BaseMvpFragment subclass to Hilt. On attach it wraps the host context in a wrapper
 * tied to this fragment and injects the fragment once through the component of a lazily created
 * FragmentComponentManager. getContext and the layout inflater return that wrapper, so lookups
 * through them reach the fragment's component. ViewModels are created through Hilt's fragment
 * factory layered over the default factory. The wrapper and the injected flag are set on the first
 * attach and are never reset.
 */
package com.elvivan.aipaint.home;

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
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

/**
 * Type parameters go unchanged to BaseMvpFragment. inject casts this unchecked to the type
 * HomeFragmentInjector expects.
 */
abstract class Hilt_HomeFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach, or by the first getContext call that has a host context. It
     * stays set for the life of the instance.
     */
    private ContextWrapper hiltContext;
    /**
     * Volatile so the unlocked first check in componentManager cannot see a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Makes the second of the two onAttach overloads skip injection.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null before there is a host context, unless the context fix is disabled. With
        // the fix disabled, an existing wrapper is returned even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureInjected();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: only the first caller, inside the lock, creates the manager, and later
        // calls return without locking.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns a new component manager to be used by the {@link #componentManager()} method.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean contextInjected;
    private void ensureInjected() {
        // Only the first call builds the wrapper. The Activity overload of onAttach relies on it
        // to detect a different host.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the host context. getContext reads it to decide whether the
            // wrapper may be returned without a host context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment once; called from both {@code onAttach} overloads.
     */
    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so the call from the other onAttach overload is a no-op.
            injected = true;
            ((HomeFragmentInjector)
                    generatedComponent()).injectHomeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Must come first so there is a host context for ensureInjected to wrap.
        super.onAttach(context);
        ensureInjected();
        inject();
    }

    /**
     * Inflates views with the Hilt context wrapper of this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it, so inflated views resolve through this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        {
            ContextWrapper hiltContext = this.hiltContext;
            // Throws when an earlier wrapper belongs to another activity, which means the instance
            // was attached to a new host. It passes on the first attach, when the wrapper is still
            // null.
            Preconditions.checkState(
                    hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        }

        ensureInjected();
        inject();
    }

}
