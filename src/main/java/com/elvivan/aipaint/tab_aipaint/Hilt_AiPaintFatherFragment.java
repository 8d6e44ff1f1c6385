/*
 * Hilt layer between AiPaintFatherFragment and BaseMvpFragment. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context so lookups through it reach the
 * fragment component. The fragment is injected through AiPaintFatherComponent once, on attach.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views inflated by the
 * fragment see the component too.
 */
package com.elvivan.aipaint.tab_aipaint;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class Hilt_AiPaintFatherFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {

    /**
     * volatile so the double-checked locking in componentManager() publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContextWrapper;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is created; getContext consults
     * it once the host context is gone.
     */
    private boolean contextInjected;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and AndroidX's onAttach(Context) also calls
     * onAttach(Activity), so this flag keeps injection to one run.
     */
    private boolean fragmentInjected = false;

    private void initializeContext() {
        // The wrapper is built once, at first attach, and reused afterwards.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectFragment() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            // The cast works because AiPaintFatherComponent is installed in FragmentComponent, so
            // the component object implements it.
            AiPaintFatherComponent component = (AiPaintFatherComponent) generatedComponent();
            component.injectAiPaintFatherFragment(UnsafeCasts.<AiPaintFatherFragment>unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked again inside the lock, so two threads racing here build only one manager.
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
        // Without a host context (before attach or after detach) null is returned, unless the flag
        // read at wrapper creation allows falling through.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        this.initializeContext();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and falls back to the default factory for
        // others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so inflated views resolve the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // Throws if an existing wrapper belongs to another activity, as happens when a retained
        // fragment is attached to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use, then returns the component it holds.
        return componentManager().generatedComponent();
    }
}
