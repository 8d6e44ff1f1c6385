/*
 * Abstract activity base that injects MakeArtActivity's dependencies once a context is available.
 * The constructor registers a context-available listener. When it fires, inject() asks
 * generatedComponent() for the component, which builds the ActivityComponentManager on first use,
 * casts the component to MakeArtActivityInjector and passes it this activity. The default
 * ViewModel factory is also wrapped with Hilt's activity factory.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

/**
 * Hilt 为 MakeArtActivity 生成的注入基类，在上下文可用时完成依赖注入。
 */
abstract class HiltInjectedActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    // Hilt注入器的内部状态
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager. That field is volatile, so the unlocked
     * first check in componentManager() sees a fully assigned reference.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltInjectedActivity() {
        // 注册上下文监听器
        registerContextListener();
    }

    private void registerContextListener() {
        // 添加一个OnContextAvailableListener，在上下文可用时调用inject方法
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // 返回组件管理器生成的组件
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // 获取默认的ViewModelProvider.Factory
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // 如果组件管理器为空，则创建它
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // 创建组件管理器
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag limits injection to once, even if the context listener fires again.
        if (!injected) {
            injected = true;
            // 在此处注入依赖
            ((MakeArtActivityInjector) generatedComponent()).injectMakeArtActivity((MakeArtActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
