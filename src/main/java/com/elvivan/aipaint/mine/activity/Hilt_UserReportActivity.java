/*
 * Base for UserReportActivity that injects its fields when the activity first gets a context. The
 * constructor's listener triggers inject(), which asks the lazily built ActivityComponentManager
 * for the component and passes the activity to UserReportActivityComponent. The same component
 * also backs the ViewModel factory override.
 */
package com.elvivan.aipaint.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_UserReportActivity<VB extends ViewBinding> extends
      BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the manager built in componentManager() is fully visible to every thread that
   * reads it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so fields are set once even if the context callback or a subclass calls it
   * again.
   */
  private boolean injected = false;

  Hilt_UserReportActivity() {
    super();
    initializeInjector();
  }

  private void initializeInjector() {
    // Runs when the activity gains its context during onCreate, before code after super.onCreate
    // touches injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The inner check stops a second thread that waited on the lock from replacing the manager
        // the first one created.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so only Hilt-bound ViewModels come from the component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserReportActivityComponent) generatedComponent()).injectUserReportActivity(((UserReportActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
