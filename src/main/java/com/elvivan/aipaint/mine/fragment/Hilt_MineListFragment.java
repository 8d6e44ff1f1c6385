/*
 * Gives MineListFragment its Hilt dependency injection: on attach it wraps the host context,
 * lazily builds a FragmentComponentManager, casts its component to MineListFragmentInjector and
 * injects the fragment once. The wrapped context is shared by getContext and onGetLayoutInflater,
 * so code that reads the context or inflates views resolves through the fragment component, and
 * ViewModels come from a Hilt-aware factory. Either onAttach overload may run first; both build
 * the wrapper and call injectOnce, and the injected flag keeps that to a single injection.
 */
package com.elvivan.aipaint.mine.fragment;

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

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

/**
 * Base for MineListFragment that sets up its Hilt component and injects it on attach.
 */
abstract class Hilt_MineListFragment<VB extends ViewBinding, V extends BaseView,P extends BasePresenter<V>, T>
        extends BasePreloadFragment<VB, V, P, T>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager under componentLock; volatile so a thread that sees it
     * non-null also sees it fully built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;

    /**
     * Read once from a Hilt flag on the base context when the wrapper is built; when true,
     * getContext keeps returning the wrapper after the base context is gone.
     */
    private boolean hasInjectedContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        // Both onAttach overloads call this, so the flag stops members from being injected twice.
        if (!injected) {
            injected = true;
            MineListFragmentInjector injector = (MineListFragmentInjector) generatedComponent();
            MineListFragment iml = (MineListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectMineListFragment(iml);
        }
    }

    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated by this fragment see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // When a wrapper already exists it must belong to this same activity; attaching to another
        // activity fails here.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initContextWrapper();
        injectOnce();
    }
}
