package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import I1li1l.li11l_2;
import I1li1l.lii1I_2;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

public abstract class Hilt_WebViewActivity<VB extends
    ViewBinding, V extends
    BaseView, P extends
    BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements
    li11l_2 {
  private volatile dagger.hilt.android.internal.managers.illll componentManager;

  private final Object componentLock = new Object();

  Hilt_WebViewActivity() {
    super();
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

  protected dagger.hilt.android.internal.managers.illll createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.illll(this);
  }

  @Override
  public final Object lliiiIl() {
    return l11ilI1().lliiiIl();
  }

  @Override
  public final dagger.hilt.android.internal.managers.illll l11ilI1(
      ) {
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
    return dagger.hilt.android.internal.lifecycle.illll
        .illll(this,  super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((WebViewActivityInjector) lliiiIl()).inject((WebViewActivity) lii1I_2.illll(this));
    }
  }
}
