/*
 * Base class that gives WebViewActivity its dependency-injection component and injects its fields
 * exactly once. The constructor registers a context-available listener, which androidx
 * ComponentActivity fires during onCreate, so injection is done before subclass code after
 * super.onCreate runs. The component manager is built lazily, guarded by componentLock, and cached
 * for the activity's life; the ViewModel factory is wrapped so Hilt can supply injected
 * ViewModels.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

public abstract class Hilt_WebViewActivity<VB extends
    ViewBinding, V extends
    BaseView, P extends
    BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements
    GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Field initializers run before the constructor body, so the lock exists before any listener can
   * reach componentManager().
   */
  private final Object componentLock = new Object();

  Hilt_WebViewActivity() {
    super();
    // Must be registered in the constructor, before onCreate dispatches the context event, or
    // injection would never happen.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
      ) {
    // Double-checked locking: a fast unlocked read of the volatile field, then a second check
    // under the lock so concurrent callers cannot create two managers.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getActivityFactory(this,  super.getDefaultViewModelProviderFactory());
  }

  /**
   * Although declared last, this initializer still runs before the constructor body, so the flag
   * is false when injectOnce first runs.
   */
  private boolean injected = false;

  protected void injectOnce() {
    // Later context-available callbacks find the flag set and skip, so fields are injected only
    // once per instance.
    if (!injected) {
      injected = true;
      ((WebViewActivityInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
