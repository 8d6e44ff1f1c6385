package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import I1li1l.li11l_2;
import I1li1l.lii1I_2;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class NormalQuestionBaseActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements li11l_2 {
   private volatile dagger.hilt.android.internal.managers.illll componentManager;
   private final Object componentLock;
   private boolean injected;

   NormalQuestionBaseActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            NormalQuestionBaseActivity.this.injectOnce();
         }
      });
   }

   protected dagger.hilt.android.internal.managers.illll createComponentManager() {
      return new dagger.hilt.android.internal.managers.illll(this);
   }

   protected void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((NormalQuestionActivityInjector)this.lliiiIl()).inject((NormalQuestionActivity) lii1I_2.illll(this));
      }

   }

   public final Object lliiiIl() {
      return this.l11ilI1().lliiiIl();
   }

   public final dagger.hilt.android.internal.managers.illll l11ilI1() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.illll.illll(this, super.getDefaultViewModelProviderFactory());
   }
}
