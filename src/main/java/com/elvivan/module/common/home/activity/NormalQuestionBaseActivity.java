/*
 * Base class that gives NormalQuestionActivity its dependency-injection component and injects its
 * fields exactly once. The constructor registers a context-available listener, which androidx
 * ComponentActivity fires during onCreate, so injection is done before NormalQuestionActivity
 * calls initView after super.onCreate. The component manager is built lazily on first use and
 * cached; the ViewModel factory is wrapped so Hilt can supply injected ViewModels.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class NormalQuestionBaseActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentLock;
   /**
    * Guards against a second injection if the context-available callback fires again for the same
    * instance.
    */
   private boolean injected;

   NormalQuestionBaseActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Must run in the constructor, before onCreate dispatches the context event, or the fields
      // would stay uninjected.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            NormalQuestionBaseActivity.this.injectOnce();
         }
      });
   }

   protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   /**
    * The unchecked cast requires the running object to be a NormalQuestionActivity; any other
    * subclass would throw ClassCastException here.
    */
   protected void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((NormalQuestionActivityInjector)this.generatedComponent()).injectNormalQuestionActivity((NormalQuestionActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking: an unlocked read of the volatile field first, then a re-check under
    * componentLock so only one manager is ever stored.
    */
   public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Hilt's factory gets the superclass factory as its fallback for ViewModels it does not
    * provide.
    */
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
