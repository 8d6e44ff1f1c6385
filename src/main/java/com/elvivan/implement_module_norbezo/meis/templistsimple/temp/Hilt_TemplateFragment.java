package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

/**
 * 手动完成 Hilt 注入的 Fragment 基类。
 *
 * @param <VB> viewbinding类型
 */
abstract class Hilt_TemplateFragment<VB extends ViewBinding,
        V extends BaseView, P extends BasePresenter<V>, T>
        extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
    // Holds the ContextWrapper.
    private ContextWrapper hiltContext;
    // Whether getContext() still returns the ContextWrapper when the base context is gone.
    private boolean hiltContextChecked;
    // Used to ensure thread safety when the component manager is being created.
    private final Object componentLock = new Object();
    // Manages the component.
    private volatile FragmentComponentManager componentManager;
    // Indicates the Hilt component is injected.
    private boolean injected = false;

    private void inject() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment with Hilt, at most once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((TemplateFragmentComponent) generatedComponent())
                    .injectTemplateFragment((TemplateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Used to create the component manager. This method can be overridden
    // to create a custom component manager. Note: the caller is responsible
    // for thread safety.
    protected FragmentComponentManager
    createComponentManager() {
        return new FragmentComponentManager
                (this);
    }

    /**
     * @return The component manager for this fragment, created lazily.
     */
    @Override
    public final FragmentComponentManager
    componentManager() {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check incorrect usages of an Fragment instance in a different parent.
        ContextWrapper wrapper = hiltContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hiltContextChecked) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
