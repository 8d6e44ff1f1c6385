/*
 * Base MVP preload fragment that ties Hilt member injection to the Android attach lifecycle.
 * Either onAttach overload first builds a context wrapper once and then calls inject, which gets
 * the generated component from the lazily built component manager and injects this fragment as a
 * MineAIDMNEWListFragment at most once. getContext hands out the cached wrapper instead of the raw
 * context. onGetLayoutInflater clones the inflater around a wrapped context. The view-model
 * factory is also routed through Hilt.
 */
package com.elvivan.aipaint.mine.aidmnew;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class InjectableMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T>
        extends BasePreloadFragment<VB, V, P, T>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Context wrapper cached by {@code initContextWrapper()} and returned from {@code getContext()}.
     */
    private ContextWrapper contextWrapper;

    /**
     * Whether the getContext() fix is disabled.
     */
    private boolean disableGetContext;

    /**
     * Guards the one-time creation of generatedComponentManager when several threads call
     * componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager generatedComponentManager;

    /**
     * Set before injecting, so a second onAttach overload or a repeated attach does not inject
     * again.
     */
    private boolean injected = false;

    /**
     * Creates the context wrapper if it hasn't been created yet.
     */
    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, so both stay tied to the
        // first context the fragment was attached with.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no raw context, unless the flag says the fix is
        // disabled; otherwise the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Injects this fragment's members once.
     */
    protected void inject() {
        // The unchecked cast requires the runtime object to be a MineAIDMNEWListFragment for the
        // generated injector method.
        if (!injected) {
            injected = true;
            ((MineAIDMNEWListFragmentInjector) generatedComponent()).injectMineAIDMNEWListFragment((MineAIDMNEWListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injecting; after the first of the two onAttach overloads runs,
        // both calls do nothing.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflation then uses a context wrapped for this fragment instead of the inflater's
        // original context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one the cached
        // wrapper was built from, because the wrapper is never rebuilt.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Creates the ComponentManager that holds the component managed by this.
     *
     * @return the ComponentManager
     */
    protected FragmentComponentManager createComponentManager() {
        // Overridable hook; componentManager calls it at most once per fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gives generated Hilt component
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
