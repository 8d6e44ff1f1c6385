/*
 * Sits between HomeListFragment and BasePreloadFragment and wires the fragment into Hilt. On
 * attach it wraps the host context in a component-bound wrapper and injects the subclass's fields
 * once, through HomeListFragmentInjector. The component manager is built lazily under
 * double-checked locking and backs generatedComponent(). getContext, the layout inflater and the
 * default ViewModel factory are routed through Hilt, so views and ViewModels created from this
 * fragment can reach the fragment component.
 */
package com.elvivan.aipaint.home.fragment;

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

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

abstract class Hilt_HomeListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;
    /**
     * volatile lets the unlocked null check in componentManager() see a fully built manager
     * published by another thread.
     */
    private volatile  FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private void initHiltContext() {
        // The wrapper is built only once; later attaches keep it, which is why onAttach(Activity)
        // checks that the host activity has not changed.
        if (componentContext == null) {
            componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    private boolean injected = false;
    /**
     * Both onAttach overloads call this during a single attach, so the injected flag keeps
     * injection to one pass per instance.
     */
    protected void inject(){
        if(!injected) {
            injected = true;
            ((HomeListFragmentInjector) generatedComponent())
                            .injectHomeListFragment((HomeListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final  FragmentComponentManager componentManager() {
        if(componentManager==null) {
            synchronized(componentLock) {
                if(componentManager==null) {
                    componentManager=createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {

        // While detached this returns null, as Fragment.getContext does, unless the get-context
        // fix is disabled, in which case it falls through and returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initHiltContext();
        return componentContext;
    }

    @Override
    public  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels obtained with the default factory can be
        // Hilt-injected.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook, reached at most once, from componentManager() while holding componentLock.
     */
    protected  FragmentComponentManager createComponentManager() {
        return new  FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a Hilt wrapper so views inflated by this fragment resolve
        // the fragment component.
        return inflater.cloneInContext( FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is re-attached to an activity other than the one its cached
        // wrapper came from, since that wrapper and the injected state belong to the old host.
        Preconditions.checkState(
                componentContext == null
                        ||  FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }
}
