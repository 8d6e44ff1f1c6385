package com.elvivan.aipaint.aidm;

import android.app.Activity;

import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.aipaint.aidm.entrance.AIDMActivity;
import com.elvivan.aipaint.aidm.entrance.AIDMActivityInjector;
import com.elvivan.aipaint.aidm.entrance.AIDMActivity_MembersInjector;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivityInjector;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivityInjector;
import com.elvivan.aipaint.aidm.videopreview.presenter.PreviewTemplatePresenter;
import com.elvivan.module.common.home.presenter.PaintingPresenter;
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;
import com.elvivan.module.common.video.presenter.AIDMArtPresenter;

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
 * The app's own start-up (AIPaintApp) with the Hilt paths of the AI cartoon video screens: what
 * DaggerAppComponent's injectAIDMActivity, injectAIDMMakingActivity and injectVideoPreviewActivity do (the app's full
 * component needs every screen of the app in the build).
 */
public class AidmTestApp extends AIPaintApp implements GeneratedComponentManager<Object> {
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
                    return new AidmComponent();
                }
            };
        }
    }

    private static final class AidmComponent implements GeneratedComponent, ActivityComponent,
            AIDMActivityInjector, AIDMMakingActivityInjector, VideoPreviewActivityInjector {
        @Override
        public void injectAIDMActivity(AIDMActivity activity) {
            AIDMActivity_MembersInjector.create(AIDMArtPresenter::new, AIDMHotArtAdapter::new).injectMembers(activity);
        }

        @Override
        public void injectAIDMMakingActivity(AIDMMakingActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new PaintingPresenter());
        }

        @Override
        public void injectVideoPreviewActivity(VideoPreviewActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new PreviewTemplatePresenter());
        }
    }
}
