/*
 * Gives SetUpActivity Hilt field injection and keeps BaseNotifyActivity's view binding, view and
 * presenter type parameters. The constructor registers a context listener, and that listener calls
 * injectActivity when the context becomes available. injectActivity takes the activity component
 * from the lazily created ActivityComponentManager, treats it as a SetUpActivityInjector and
 * injects the concrete SetUpActivity. generatedComponent and componentManager share the one
 * manager, and the default view model factory is routed through Hilt.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

public abstract class Hilt_SetUpActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P>
        implements GeneratedComponentManagerHolder {
  // Lazily created component manager
  private volatile ActivityComponentManager componentManager;

  // Used to ensure injectActivity is only called once.
  private boolean injected = false;

  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();

  /**
   * Package-private constructor, so subclasses must be in this package; it registers the listener
   * so injection happens once a Context exists.
   */
  Hilt_SetUpActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read is enough after creation, and the second check
    // inside the lock keeps creation to one manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory and falls back to it for view models
    // that Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectActivity() {
    if (!injected) {
      // Setting the flag before injecting means a later context callback, or a retry after an
      // exception, leaves the instance uninjected a second time.
      injected = true;
      SetUpActivityInjector injector = ((
          SetUpActivityInjector) generatedComponent());
      SetUpActivity injectedSetUpActivity = UnsafeCasts.<SetUpActivity>unsafeCast(this);
      injector.injectSetUpActivity(injectedSetUpActivity);
    }
  }
}
