/*
 * Connects an MVP fragment base to a Hilt FragmentComponent and injects SchoolFragment on attach.
 * The component manager is built lazily on first use. The host context is wrapped so that lookups
 * from this fragment resolve through its component. Both onAttach overloads create that wrapper
 * before calling injectOnce, which asks the component to fill in the fields. getContext hands out
 * the wrapper rather than the raw host context. The default ViewModel factory is also routed
 * through Hilt's fragment factory.
 */
package com.elvivan.aipaint.home.school;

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

abstract class Hilt_SchoolFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB,V,P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the double-checked lock below means only one manager is ever created.
   * After the first creation, callers skip the lock entirely.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Created only once, by ensureComponentContext, and kept for every later getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * When set, getContext keeps returning the wrapper even after the host context has become null.
   * The value comes from the FragmentGetContextFix flag.
   */
  private boolean contextFallback;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component-aware context, so views inflated for this fragment
    // resolve through the same component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On the first attach the wrapper is null, so the check passes. On a later attach it must wrap
    // the same activity, because ensureComponentContext never replaces the first wrapper.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // After detach, this returns null unless the fallback flag was set when the wrapper was made.
    if (super.getContext() == null && !contextFallback) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    // The flag is set before injecting. Both onAttach overloads call this method, so fields are
    // injected at most once per instance.
    if (!injected) {
      injected = true;
      ((SchoolFragment_GeneratedInjector) generatedComponent()).injectSchoolFragment((SchoolFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
