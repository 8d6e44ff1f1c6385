package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import I1li1l.Iii1i_2;
import I1li1l.li11l_2;
import I1li1l.lii1I_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.iIlIii1lI_2;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

/**
 * 手动完成 Hilt 注入的 Fragment 基类。
 *
 * @param <VB> viewbinding类型
 */
abstract class BaseHiltFragment<VB extends ViewBinding,
        V extends BaseView, P extends BasePresenter<V>, T>
        extends BasePreloadFragment<VB, V, P, T> implements li11l_2 {
    // Holds the ContextWrapper.
    private ContextWrapper hiltContext;
    // Whether getContext() still returns the ContextWrapper when the base context is gone.
    private boolean hiltContextChecked;
    // Used to ensure thread safety when the component manager is being created.
    private final Object componentLock = new Object();
    // Manages the component.
    private volatile iIlIii1lI_2 componentManager;
    // Indicates the Hilt component is injected.
    private boolean injected = false;

    private void inject() {
        if (hiltContext == null) {
            hiltContext = iIlIii1lI_2.llI1(super.getContext(),
                    this);
            hiltContextChecked = dagger.hilt.android.flags.illll.illll(super.getContext());
        }
    }

    /**
     * Injects this fragment with Hilt, at most once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((TemplateFragmentComponent) lliiiIl())
                    .inject((TemplateFragment) lii1I_2.illll(this));
        }
    }

    // Used to create the component manager. This method can be overridden
    // to create a custom component manager. Note: the caller is responsible
    // for thread safety.
    protected iIlIii1lI_2
    createComponentManager() {
        return new iIlIii1lI_2
                (this);
    }

    /**
     * @return The component manager for this fragment, created lazily.
     */
    @Override
    public final iIlIii1lI_2
    l11ilI1() {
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
    public final Object lliiiIl() {
        return l11ilI1().lliiiIl();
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
        return inflater.cloneInContext(iIlIii1lI_2.l1I11iil11(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check incorrect usages of an Fragment instance in a different parent.
        ContextWrapper wrapper = hiltContext;
        Iii1i_2.li11l(wrapper == null || iIlIii1lI_2.li11l(wrapper) == activity,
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
        return dagger.hilt.android.internal.lifecycle.illll.llI1(
                this, super.getDefaultViewModelProviderFactory());
    }
}
