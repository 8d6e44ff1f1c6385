package com.elvivan.aipaint.mine;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragment;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragmentInjector;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWPresenter;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragment;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragmentComponent;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragmentInjector;
import com.elvivan.aipaint.mine.presenter.CollectListPresenter;
import com.elvivan.aipaint.mine.presenter.MinePaintingPresenter;
import com.elvivan.aipaint.mine.presenter.MinePresenter;
import com.elvivan.aipaint.mine.presenter.MyPixivPresenter;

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
import me.charity.core.base.fragment.BaseFragment_MembersInjector;
import me.charity.core.base.fragment.BaseRCFragment_MembersInjector;

/**
 * The app's own start-up (AIPaintApp) with the Hilt paths of the mine tab, as DaggerAppComponent
 * wires them: MineActivity hosts MineFragment (MinePresenter), whose tabs get MinePaintingPresenter,
 * MyPixivPresenter, MineAIDMNEWPresenter and CollectListPresenter. The app's full component
 * (com.elvivan.start.App) needs every screen of the app in the build.
 */
public class MineTabTestApp extends AIPaintApp implements GeneratedComponentManager<Object> {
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
                    return new MineActivityComponents();
                }
            };
        }
    }

    private static final class MineActivityComponents implements GeneratedComponent, ActivityComponent,
            MineActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        @Override
        public void injectMineActivity(MineActivity mineActivity) {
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
                    return new MineFragmentComponents();
                }
            };
        }
    }

    private static final class MineFragmentComponents implements GeneratedComponent, FragmentComponent,
            MineFragmentComponent, MineListFragmentInjector, MineHeaderImageListFragmentInjector,
            MineAIDMNEWListFragmentInjector, MineCollectListFragmentComponent {
        @Override
        public void injectMineFragment(MineFragment mineFragment) {
            BaseFragment_MembersInjector.injectMPresenter(mineFragment, new MinePresenter());
        }

        @Override
        public void injectMineListFragment(MineListFragment fragment) {
            BaseRCFragment_MembersInjector.injectMPresenter(fragment, new MinePaintingPresenter());
        }

        @Override
        public void injectMineHeaderImageListFragment(MineHeaderImageListFragment fragment) {
            BaseRCFragment_MembersInjector.injectMPresenter(fragment, new MyPixivPresenter());
        }

        @Override
        public void injectMineAIDMNEWListFragment(MineAIDMNEWListFragment fragment) {
            BaseRCFragment_MembersInjector.injectMPresenter(fragment, new MineAIDMNEWPresenter());
        }

        @Override
        public void injectMineCollectListFragment(MineCollectListFragment fragment) {
            BaseFragment_MembersInjector.injectMPresenter(fragment, new CollectListPresenter());
        }
    }
}
