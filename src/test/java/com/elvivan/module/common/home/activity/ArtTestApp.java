package com.elvivan.module.common.home.activity;

import android.app.Activity;

import com.elvivan.module.common.home.magictxt.MagicTxtActivity;
import com.elvivan.module.common.home.magictxt.MagicTxtActivityComponent;
import com.elvivan.module.common.home.presenter.HomePresenter5;
import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.module.common.home.presenter.FaceVideoPresenter;
import com.elvivan.module.common.home.presenter.HomePaintingPresenter2;
import com.elvivan.module.common.home.presenter.HomePresenter2;
import com.elvivan.module.common.home.presenter.HomePresenter3;
import com.elvivan.module.common.home.presenter.QuestionListPresenter;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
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
 * The app's own start-up (AIPaintApp) with the Hilt paths of the making, make-form, immersive and
 * questions screens: what DaggerAppComponent's injectArtMakingActivity, injectMakeArtActivity,
 * injectArtImmersiveActivity, injectNormalQuestionActivity, injectWebViewActivity and injectMagicTxtActivity do, and the app-wide Hilt flag that the form fragments read (the app's
 * full component needs every screen of the app in the build).
 */
public class ArtTestApp extends AIPaintApp implements GeneratedComponentManager<Object> {
    private final Object component = new SingletonComponent();

    @Override
    public Object generatedComponent() {
        return component;
    }

    private static final class SingletonComponent implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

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
                    return new ArtComponent();
                }
            };
        }
    }

    private static final class ArtComponent implements GeneratedComponent, ActivityComponent,
            ArtMakingActivityInjector, ArtImmersiveActivityInjector, NormalQuestionActivityInjector,
            MakeArtActivityInjector, WebViewActivityInjector, MagicTxtActivityComponent {
        @Override
        public void injectArtMakingActivity(ArtMakingActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new HomePaintingPresenter2());
        }

        @Override
        public void injectMagicTxtActivity(MagicTxtActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new HomePresenter5());
        }

        @Override
        public void injectArtImmersiveActivity(ArtImmersiveActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new HomePresenter2());
        }

        @Override
        public void injectMakeArtActivity(MakeArtActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new HomePresenter3());
        }

        @Override
        public void injectWebViewActivity(WebViewActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new FaceVideoPresenter());
        }

        @Override
        public void injectNormalQuestionActivity(NormalQuestionActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new QuestionListPresenter());
        }
    }
}
