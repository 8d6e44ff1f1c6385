package com.elvivan.aipaint.entrance.activity;

import android.app.Activity;

import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.aipaint.entrance.presenter.LoginPresenter2;
import com.elvivan.aipaint.entrance.presenter.SplashPresenter;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import me.charity.core.base.activity.BaseActivity_MembersInjector;

/**
 * The app's own start-up (AIPaintApp) with the Hilt paths of the entrance screens: what
 * DaggerAppComponent's injectSplashActivity and injectLoginActivity do (a new SplashPresenter, a new
 * LoginPresenter2). The app's full component (com.elvivan.start.App) needs every screen of the app
 * in the build.
 */
public class SplashTestApp extends AIPaintApp implements GeneratedComponentManager<Object> {
    private final Object component = new SingletonComponent();

    @Override
    public Object generatedComponent() {
        return component;
    }

    private static final class SingletonComponent implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return RetainedComponent::new;
        }
    }

    private static final class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new SplashComponent();
                }
            };
        }
    }

    private static final class SplashComponent implements GeneratedComponent, ActivityComponent, SplashActivityInjector,
            LoginActivityInjector {
        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            BaseActivity_MembersInjector.injectMPresenter(splashActivity, new SplashPresenter());
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            BaseActivity_MembersInjector.injectMPresenter(loginActivity, new LoginPresenter2());
        }
    }
}
