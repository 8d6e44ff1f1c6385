/*
 * Base class for LCCourseFragment that connects it to Hilt's fragment component. On attach it
 * wraps the host context and injects the fragment once per instance through
 * CourseFragmentInjector, using a component that FragmentComponentManager builds on first use.
 * getContext and onGetLayoutInflater hand out contexts wrapped by that manager, so lookups made
 * through them reach this fragment's component. The ViewModel factory is routed through Hilt's
 * default factories. The wrapper and the injected flag are set on the first attach, and any later
 * attach must come from the same activity.
 */
package com.dorveren.course.fragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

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

abstract class Hilt_LCCourseFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {
    
    /**
     * Created once from the host context on the first attach and kept afterwards, so a re-attach
     * gets the same wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context together with the wrapper; it lets getContext keep returning the
     * wrapper after the host context is gone.
     */
    private boolean disableGetContext;
    // Lazily constructed
    private volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for the double-checked creation in componentManager, so no outside code
     * can hold the same lock.
     */
    private final Object lock = new Object();
    /**
     * Guards against a second injection, because both onAttach overloads can run during a single
     * attach.
     */
    private boolean injected = false;

    
    /**
     * Needs a non-null host context, so it is only called from the onAttach methods; the null
     * check makes repeated calls no-ops.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the Fragment if it hasn't been injected yet.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the injection call, so a re-entrant call cannot inject twice.
            injected = true;
            ((CourseFragmentInjector) generatedComponent()).injectLCCourseFragment((LCCourseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids taking the lock once the manager exists, and the second check
        // inside the lock stops two threads from both creating one; the volatile field makes the
        // published manager visible to other threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a missing host context gives null;
        // after detach the stale wrapper is returned only when the flag read at attach time was
        // true.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels requested by this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The super call runs first so super.getContext() is set before the wrapper is built;
        // androidx's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // and the guards make this second pass a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around the fragment, so they can
        // resolve dependencies from its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // which happens when the fragment instance is reused under a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

}
