/*
 * Connects a preload list fragment to Hilt's fragment component. On the first attach it wraps the
 * host context, then injects MineAIDMListFragment through MineAIDMListFragmentInjector, at most
 * once per instance. The component comes from a FragmentComponentManager that is created lazily
 * under a lock. The wrapped context is returned from getContext and used for layout inflation, so
 * anything resolved through it sees this fragment's component. ViewModels get their default
 * factory through Hilt's fragment factory.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

//noinspection nullness
public abstract class Hilt_MineAIDMListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile because of the double-checked locking in componentManager; without it, a thread could
   * see a manager that is only partly built.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Created from the first non-null host context and reused after that; onAttach(Activity)
   * compares its activity with any new host.
   */
  private ContextWrapper componentContextWrapper;
  /**
   * Captured together with the wrapper. When true, getContext returns the wrapper even when the
   * fragment reports no context.
   */
  private boolean hiltContextFlag;
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    // Both attach callbacks reach this method, and a fragment may attach again, so the flag keeps
    // member injection to one run.
    if (injected) {
      return;
    }
    // Set before the injector call, so a call made again during injection returns early.
    injected = true;
    ((MineAIDMListFragmentInjector) generatedComponent()).injectMineAIDMListFragment((MineAIDMListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // Not attached yet: no context unless the get-context fix is disabled
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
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
    // Runs after super.onAttach, so the wrapper is built from a non-null host context; injection
    // comes next.
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater handed out is cloned with a component context wrapper, so inflated views get
    // this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // The check passes on the first attach, when there is no wrapper yet. A later attach must use
    // the same activity, or checkState throws with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
