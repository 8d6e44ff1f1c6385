/*
 * Base for MineActivity that injects its dependencies once a context is available and supplies a
 * ViewModel factory tied to the activity's component. The constructor registers a context
 * listener. When the listener fires, inject() gets the component through componentManager(), which
 * builds the manager lazily and only once, and passes the concrete MineActivity to
 * MineActivityComponent. The injected flag limits injection to a single pass.
 */
package com.elvivan.aipaint.mine;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MineActivity<VB extends ViewBinding> extends
      BaseNotifyBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager() makes a fully built manager
   * visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated context callback or a direct inject() call does
   * nothing.
   */
  private boolean injected = false;

  Hilt_MineActivity() {
    super();
    // The listener fires when ComponentActivity dispatches context availability during onCreate,
    // so fields are injected before subclass code uses them.
    initializeInjector();
  }

  private void initializeInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineActivityComponent) generatedComponent()).injectMineActivity(((MineActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels bound in Hilt are built from this activity's
    // component, and all others fall back to the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read skips locking after the first creation, and the second check inside the
    // lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
