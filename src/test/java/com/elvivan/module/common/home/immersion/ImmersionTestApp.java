package com.elvivan.module.common.home.immersion;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.home.activity.ArtMakingActivityInjector;
import com.elvivan.module.common.home.presenter.HomePaintingPresenter2;
import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivityInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragmentInjector;
import com.elvivan.module.common.home.presenter.HomePresenter4;
import com.elvivan.module.common.home.presenter.PaintingPresenter;
import com.elvivan.module.common.home.presenter.PaintingPresenter2;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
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
 * The app's own start-up (AIPaintApp) with the Hilt paths of the immersive feed and its image and
 * mirror pages and the making page: what DaggerAppComponent's injectHomeImmersionActivity, injectArtMakingActivity, injectImmimageFragment and
 * injectImmMirrorFragment do (the app's full component needs every screen of the app in the build).
 */
public class ImmersionTestApp extends AIPaintApp implements GeneratedComponentManager<Object> {
    private final Object component = new SingletonComponent();

    @Override
    public Object generatedComponent() {
        return component;
    }

    private static final class SingletonComponent implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return RetainedComponent::new;
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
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
                    return new FeedComponent();
                }
            };
        }
    }

    private static final class FeedComponent implements GeneratedComponent, ActivityComponent,
            HomeImmersionActivityInjector, ArtMakingActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        @Override
        public void injectHomeImmersionActivity(HomeImmersionActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new HomePresenter4());
        }

        @Override
        public void injectArtMakingActivity(ArtMakingActivity activity) {
            BaseActivity_MembersInjector.injectMPresenter(activity, new HomePaintingPresenter2());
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
                    return new PageComponent();
                }
            };
        }
    }

    private static final class PageComponent implements GeneratedComponent, FragmentComponent,
            ImmimageFragmentInjector, ImmMirrorFragmentInjector {
        @Override
        public void injectImmimageFragment(ImmimageFragment fragment) {
            BaseFragment_MembersInjector.injectMPresenter(fragment, new PaintingPresenter());
        }

        @Override
        public void injectImmMirrorFragment(ImmMirrorFragment fragment) {
            BaseFragment_MembersInjector.injectMPresenter(fragment, new PaintingPresenter2());
        }
    }
}
