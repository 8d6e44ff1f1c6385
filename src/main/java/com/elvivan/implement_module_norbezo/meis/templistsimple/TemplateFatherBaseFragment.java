/*
 * Base fragment that supplies Hilt injection for TemplateFatherFragment. On attach it creates a
 * context wrapper once and injects once. After that, getContext and the layout inflater hand out
 * that wrapper, so views and lookups made from the fragment see the fragment's component. The
 * component manager is created lazily and thread-safely and yields the generated component used
 * for injection.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class TemplateFatherBaseFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never reset, so it also records which activity the fragment
   * first attached to.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Read from the base context when the wrapper is created. When true, getContext returns the
   * wrapper even while the fragment is detached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // The base context is null before attach and after detach. Unless the fix is disabled, null is
    // returned then instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNecessary() {
    // Both onAttach overloads call this method, so the flag keeps the second call from injecting
    // again.
    if (!injected) {
      injected = true;
      ((TemplateFatherFragmentComponent) generatedComponent()).injectTemplateFatherFragment((TemplateFatherFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Creates the {@link FragmentComponentManager}; subclasses may override this to supply their own.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach( Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
   public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper so that views inflated by this fragment get a
    // context tied to it.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @SuppressWarnings("deprecation")
  @MainThread
  @CallSuper
  @Override
  public void onAttach( Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity
    ContextWrapper wrapper = contextWrapper;
    // Throws if an earlier attach left a wrapper whose activity differs from this one, meaning the
    // fragment was kept and then attached to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }
}
