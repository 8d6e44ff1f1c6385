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

import dagger.hilt.android.internal.managers.iIlIii1lI_2;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

/**
 * Base for MineListFragment that sets up its Hilt component and injects it on attach.
 */
abstract class BaseHiltFragment2<VB extends ViewBinding, V extends BaseView,P extends BasePresenter<V>, T>
        extends BasePreloadFragment<VB, V, P, T>
        implements I1li1l.li11l_2 {
    private volatile iIlIii1lI_2 componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;

    private boolean hasInjectedContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = iIlIii1lI_2.llI1(super.getContext(), this);
            hasInjectedContext = dagger.hilt.android.flags.illll.illll(super.getContext());
        }
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            MineListFragment_GeneratedInjector injector = (MineListFragment_GeneratedInjector) lliiiIl();
            MineListFragment iml = (MineListFragment) I1li1l.lii1I_2.illll(this);
            injector.inject(iml);
        }
    }

    private boolean injected = false;

    @Override
    public final iIlIii1lI_2 l11ilI1() {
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
        return dagger.hilt.android.internal.lifecycle.illll.llI1(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object lliiiIl() {
        return l11ilI1().lliiiIl();
    }

    protected iIlIii1lI_2 createComponentManager() {
        return new iIlIii1lI_2(this);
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
        return inflater.cloneInContext(iIlIii1lI_2.l1I11iil11(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        I1li1l.Iii1i_2.li11l(
                wrappedContext == null || iIlIii1lI_2.li11l(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initContextWrapper();
        injectOnce();
    }
}
