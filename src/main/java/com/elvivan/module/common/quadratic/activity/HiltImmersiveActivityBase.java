/*
 * Dependency-injection base for QuadraticImmersiveActivity. The constructor's listener calls
 * inject when the activity's onCreate starts, so fields are ready before subclass code runs.
 * inject casts the activity component to QuadraticImmersiveMembersInjector and calls
 * injectMembers. The component manager is built lazily and only once, using double-checked locking
 * on componentLock.
 */
package com.elvivan.module.common.quadratic.activity;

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

abstract class HiltImmersiveActivityBase<
        VB extends ViewBinding,
        V extends BaseView,
        P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements
        GeneratedComponentManagerHolder {
  // This needs to be volatile to prevent issues with double-checked locking.
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * Makes inject a one-shot even if it is called again, since the method is protected and
   * overridable.
   */
  private boolean injected = false;

  HiltImmersiveActivityBase() {
    // Injects as soon as the activity has a context.
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        HiltImmersiveActivityBase.this.inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Hilt generated @Inject into the Activity.
  protected void inject() {
    if (!injected) {
      injected = true;
      QuadraticImmersiveMembersInjector component = (QuadraticImmersiveMembersInjector) generatedComponent();
      // Unchecked cast: only QuadraticImmersiveActivity may extend this base, otherwise
      // injectMembers fails with a class cast error.
      QuadraticImmersiveActivity activity = UnsafeCasts.<QuadraticImmersiveActivity>unsafeCast(this);
      component.injectQuadraticImmersiveActivity(activity);
    }
  }
  @Override
  public final ActivityComponentManager componentManager() {
    // Only the first caller to find it null enters the lock, and the second check stops a racing
    // thread from creating a second manager.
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
    // Wraps the superclass factory, so view models requested without an explicit factory can be
    // supplied by Hilt.
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
