/*
 * Base for MineFragment that injects it on attach and hands out a context wrapper tied to the
 * fragment. onAttach builds componentContext from the host context and then calls inject(), which
 * reaches MineFragmentComponent through the lazily built component manager. getContext() and
 * onGetLayoutInflater() return wrapped contexts, so lookups and inflated views go through this
 * fragment. The wrapper is created once and reused, and onAttach(Activity) rejects reattachment to
 * a different activity.
 */
package com.elvivan.aipaint.mine;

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
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

public abstract class Hilt_MineFragment<VB extends ViewBinding, V extends BaseView,
      P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements
      GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built on the first attach and kept afterwards, which is why onAttach(Activity) checks that it
   * still belongs to the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper's creation. When true, getContext() keeps returning an existing
   * wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Pairs the host context with this fragment so code holding the context can reach the
      // fragment's component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineFragmentComponent) generatedComponent()).injectMineFragment(((MineFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Before attachment this returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null like the platform does, instead of
    // handing out the wrapper of an earlier attachment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Both onAttach overloads can run for one attachment. The null check in
    // initializeComponentContext and the injected flag make the second run do nothing.
    initializeComponentContext();
    // Inject fragment when fragment is attach to context.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the original, so views inflated from this
    // fragment's layout get a context linked to the fragment rather than only the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach (no wrapper yet) or when the wrapper's activity is this one. A
    // retained fragment reattached to a new activity fails here instead of keeping the old
    // activity's context.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Inject fragment when fragment is attach to activity.
    inject();
  }
}
