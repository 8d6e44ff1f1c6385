package com.elvivan.implement_module_norbezo;

import android.app.Activity;

import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.activity.LCCourseDetailActivityInjector;
import com.dorveren.course.presenter.PayPresenter;
import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectInjector;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.McutSameFragmentInjector;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.MediaSelectPresenter;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivity;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipInjector;
import com.elvivan.implement_module_norbezo.meis.videoclip.presenter.VideoClipPresenter;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewComponent;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewPresenter;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import me.charity.core.base.activity.BaseActivity_MembersInjector;
import me.charity.core.base.fragment.BaseFragment_MembersInjector;

/**
 * The app's own start-up (AIPaintApp) with the Hilt paths of the template preview and course detail
 * screens: what DaggerAppComponent's injectTemplatePreviewActivity and injectLCCourseDetailActivity
 * do (a new TemplatePreviewPresenter, a new PayPresenter), and of the material selection with its
 * media tabs (injectMaterialSelectActivity injects nothing, injectMediaFragment a new
 * MediaSelectPresenter), and of the video clip page (a new VideoClipPresenter). The app's full component
 * (com.elvivan.start.App) needs every screen of the app in the build.
 */
public class NorbezoTestApp extends AIPaintApp implements GeneratedComponentManager<Object> {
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
                    return new ScreensComponent();
                }
            };
        }
    }

    private static final class ScreensComponent implements GeneratedComponent, ActivityComponent,
            LCCourseDetailActivityInjector, TemplatePreviewComponent, MaterialSelectInjector, VideoClipInjector,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        @Override
        public void injectMaterialSelectActivity(MaterialSelectActivity activity) {
        }

        @Override
        public void injectVideoClipActivity(VideoClipActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new VideoClipPresenter());
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentsComponent();
                }
            };
        }

        @Override
        public void injectTemplatePreviewActivity(TemplatePreviewActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new TemplatePreviewPresenter());
        }

        @Override
        public void injectLCCourseDetailActivity(LCCourseDetailActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new PayPresenter());
        }
    }

    private static final class FragmentsComponent implements GeneratedComponent, FragmentComponent,
            McutSameFragmentInjector {
        @Override
        public void injectMediaFragment(MediaFragment fragment) {
            BaseFragment_MembersInjector.injectMPresenter(fragment, new MediaSelectPresenter());
        }
    }
}
