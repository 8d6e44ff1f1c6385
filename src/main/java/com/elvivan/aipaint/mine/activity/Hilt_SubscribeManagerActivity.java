/*
 * Base for SubscribeManagerActivity that adds Hilt injection on top of the MVP activity base. A
 * context listener registered in the constructor calls inject() once the activity has a context.
 * inject() casts the lazily created component to SubscribeManagerActivityComponent and injects the
 * concrete activity. The ViewModel factory override routes Hilt-bound ViewModels through the same
 * component.
 */
package com.elvivan.aipaint.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.BasePresenter;

public abstract class Hilt_SubscribeManagerActivity<VB extends ViewBinding, V extends BaseView,
      P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements
      GeneratedComponentManagerHolder {
  /**
   * volatile because componentManager() uses double-checked locking. Without it, another thread
   * could see a partly built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting so only the first call to inject() does any work.
   */
  private boolean injected = false;

  Hilt_SubscribeManagerActivity() {
    super();
    initializeInjector();
  }

  private void initializeInjector() {
    // ComponentActivity fires this during onCreate, so injected fields are ready before the MVP
    // base code that runs after super.onCreate uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads entering together create only one manager. Later
        // calls return it without locking.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels are created from this activity's component, and others go to the
    // superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes a repeated call do nothing. The cast relies on the activity component
   * implementing SubscribeManagerActivityComponent.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscribeManagerActivityComponent) generatedComponent()).injectSubscribeManagerActivity(((SubscribeManagerActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
