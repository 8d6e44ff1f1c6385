package com.elvivan.implement_module_norbezo;

import android.app.Activity;

import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.activity.LCCourseDetailActivityInjector;
import com.dorveren.course.presenter.PayPresenter;
import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewComponent;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewPresenter;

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
 * The app's own start-up (AIPaintApp) with the Hilt paths of the template preview and course detail
 * screens: what DaggerAppComponent's injectTemplatePreviewActivity and injectLCCourseDetailActivity
 * do (a new TemplatePreviewPresenter, a new PayPresenter). The app's full component
 * (com.elvivan.start.App) needs every screen of the app in the build.
 */
public class NorbezoTestApp extends AIPaintApp implements GeneratedComponentManager<Object> {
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
                    return new ScreensComponent();
                }
            };
        }
    }

    private static final class ScreensComponent implements GeneratedComponent, ActivityComponent,
            LCCourseDetailActivityInjector, TemplatePreviewComponent {
        @Override
        public void injectTemplatePreviewActivity(TemplatePreviewActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new TemplatePreviewPresenter());
        }

        @Override
        public void injectLCCourseDetailActivity(LCCourseDetailActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new PayPresenter());
        }
    }
}
