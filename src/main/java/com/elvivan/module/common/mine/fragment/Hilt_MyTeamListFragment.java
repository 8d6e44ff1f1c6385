/*
 * Hilt base for an MVP fragment with view binding. On attach it wraps the host context and injects
 * members once, through MyTeamListFragmentInjector cast from the lazily built fragment component.
 * It also hands out an inflater and a ViewModel factory that can reach that component.
 * contextWrapper and disableGetContextFallback are set together on first attach and are then
 * reused by getContext and both onAttach overloads. The component manager is created once under
 * double-checked locking, as in the activity base.
 */
package com.elvivan.module.common.mine.fragment;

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
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

public abstract class Hilt_MyTeamListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  /**
   * Wraps the attached context so lookups through getContext reach the fragment component. It
   * stays null until the first attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is made. When true, getContext keeps returning the wrapper even
   * after the superclass context becomes null.
   */
  private boolean disableGetContextFallback;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call builds the wrapper. Later calls keep it even across a reattach, which is
   * what lets the onAttach(Activity) check compare hosts.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the fallback is disabled
    if (super.getContext() == null && !disableGetContextFallback) {
      return null;
      }
    ensureContextWrapper();
    return contextWrapper;
    }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
    }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
    }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
          }
        }
      }
    return componentManager;
    }

  /**
   * Runs once per instance. Both onAttach overloads call it, so the flag stops the second call
   * from injecting again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyTeamListFragmentInjector) generatedComponent()).injectMyTeamListFragment((MyTeamListFragment) UnsafeCasts.unsafeCast(this));
      }
    }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
    }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject, so getContext already returns it to anything that
    // injection triggers.
    ensureContextWrapper();
    inject();
    }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated for this fragment
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when an existing wrapper belongs to a different activity, meaning the same instance
    // was attached to a new host. The first attach passes because the wrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
