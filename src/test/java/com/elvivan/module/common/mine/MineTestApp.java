package com.elvivan.module.common.mine;

import android.app.Activity;

import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.module.common.mine.activity.PartnerCenterActivity;
import com.elvivan.module.common.mine.activity.PartnerCenterActivityInjector;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivityInjector;
import com.elvivan.module.common.mine.activity.VIPCenterFirstActivity;
import com.elvivan.module.common.mine.activity.VIPCenterFirstActivityInjector;
import com.elvivan.module.common.mine.activity.VipMaxPopActivity;
import com.elvivan.module.common.mine.activity.VipMaxPopActivityInjector;
import com.elvivan.module.common.mine.presenter.LoginPayPresenter;
import com.elvivan.module.common.mine.presenter.MembershipPresenter;
import com.elvivan.module.common.mine.presenter.PartnerPresenter;
import com.elvivan.module.common.mine.presenter.VipCenterPresenter;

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
 * The app's own start-up (AIPaintApp) with the Hilt paths of the mine screens under test, as
 * DaggerAppComponent wires them (the VIP centre gets a new MembershipPresenter, the first VIP page a
 * VipCenterPresenter, the upsell a LoginPayPresenter, the partner centre a PartnerPresenter). The app's full
 * component (com.elvivan.start.App) needs every screen of the app in the build.
 */
public class MineTestApp extends AIPaintApp implements GeneratedComponentManager<Object> {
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
                    return new MineActivityComponent();
                }
            };
        }
    }

    private static final class MineActivityComponent implements GeneratedComponent, ActivityComponent,
            VIPCenterActivityInjector, VIPCenterFirstActivityInjector, VipMaxPopActivityInjector,
            PartnerCenterActivityInjector {
        @Override
        public void injectVIPCenterActivity(VIPCenterActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new MembershipPresenter());
        }

        @Override
        public void injectVIPCenterFirstActivity(VIPCenterFirstActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new VipCenterPresenter());
        }

        @Override
        public void injectVipMaxPopActivity(VipMaxPopActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new LoginPayPresenter());
        }

        @Override
        public void injectPartnerCenterActivity(PartnerCenterActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new PartnerPresenter());
        }
    }
}
