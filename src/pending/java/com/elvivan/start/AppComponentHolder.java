package com.elvivan.start;

import com.elvivan.aipaint.entrance.activity.SplashActivityInjector;
import com.elvivan.aipaint.entrance.activity.LoginActivityEntry;
import com.elvivan.aipaint.entrance.activity.GuideActivityEntry;
import com.elvivan.module.common.home.activity.HomeActivityMain;
import com.elvivan.module.common.home.activity.NormalQuestionActivitySubcomponent;
import com.elvivan.module.common.home.activity.HomeActivityDrawer;
import com.elvivan.module.common.home.activity.HomeActivitySearch;
import com.elvivan.module.common.home.immersion.fragment.ImmersionFeedFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmersionDetailFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmersionListFragment;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragmentSubcomponent;
import com.elvivan.module.common.home.midjour.fragment.MidjourneyListFragment;
import com.elvivan.module.common.mine.activity.VipCenterFirstActivitySubcomponent;
import com.elvivan.module.common.mine.activity.MineProfileActivity;
import com.elvivan.module.common.mine.activity.MineWalletActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticActivityMain;
import com.elvivan.module.common.quadratic.activity.QuadraticActivityDetail;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Component and subcomponent definitions of the application's dependency graph.
 */
public final class AppComponentHolder {
    /**
     * Holder of nested types only and never instantiated.
     */
    private AppComponentHolder() {}

    /** Subcomponent for views hosted inside a fragment. */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class AppViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Dagger implements this builder. The parent obtains it through
         * ViewWithFragmentBuilderModule, so the builder must keep extending
         * ViewWithFragmentComponentBuilder for that binding to compile.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {}
    }

    /** Subcomponent injecting the application's fragments. */
    @dagger.Subcomponent(modules = ViewWithFragmentBuilderModule.class)
    @dagger.hilt.android.scopes.FragmentScoped
    public abstract static class AppFragmentComponent implements com.elvivan.aipaint.gallery.GalleryFragment_GeneratedInjector,
            com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment_GeneratedInjector, com.elvivan.aipaint.guide.fragment.FragGuide_GeneratedInjector,
            com.elvivan.aipaint.home.HomeFragment_GeneratedInjector, com.elvivan.aipaint.home.HomePageFragment_GeneratedInjector,
            com.elvivan.aipaint.home.fragment.HomeListFragmentInjector, com.elvivan.aipaint.home.school.SchoolFragment_GeneratedInjector,
            com.elvivan.aipaint.home.school.SchoolDetailFragment_GeneratedInjector, com.elvivan.aipaint.mine.MineTabFragment_GeneratedInjector,
            com.elvivan.aipaint.mine.aidmnew.AidmImgCardFragment_GeneratedInjector, com.elvivan.aipaint.mine.fragment.HomeMineFragment_GeneratedInjector,
            com.elvivan.aipaint.mine.fragment.MineMainFragment_GeneratedInjector, com.elvivan.aipaint.mine.fragment.PrivacyVersionDialog_GeneratedInjector,
            com.elvivan.aipaint.mine.fragment.MineListFragment_GeneratedInjector, com.elvivan.aipaint.quadratic_unit.QuadraticFragment_GeneratedInjector,
            com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment_GeneratedInjector, com.elvivan.aipaint.tab_aipaint.TabAiPaintFragment_GeneratedInjector,
            com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.CutSameFragment_GeneratedInjector,
            com.elvivan.implement_module_norbezo.meis.templistsimple.TempListSimpleFragment_GeneratedInjector,
            com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TempFragment_GeneratedInjector,
            com.elvivan.module.common.cueword.CueWordFragment_GeneratedInjector, com.elvivan.module.common.cueword.CueWordListFragment_GeneratedInjector,
            com.elvivan.module.common.home.fragment.ProductsFragment_GeneratedInjector, com.elvivan.module.common.home.fragment.HomeHomeFragment_GeneratedInjector,
            com.elvivan.module.common.home.immersion.fragment.ImmersionFragment_GeneratedInjector, ImmersionFeedFragment, ImmersionDetailFragment, ImmersionListFragment, MidjourneyListFragment,
            StyleListFragmentSubcomponent, com.elvivan.module.common.magic.MagicFragment_GeneratedInjector, com.elvivan.module.common.magic.PoetryChatFragment_GeneratedInjector,
            com.elvivan.module.common.mine.fragment.MineFragment_GeneratedInjector, com.elvivan.module.common.sameperson.SamePersonFragment_GeneratedInjector,
            com.elvivan.module.common.sameperson.SameTemplatesFragment_GeneratedInjector, com.dorveren.course.fragment.CoursePlayList_GeneratedInjector, dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Every fragment listed in the implements clause gets its inject method from this
        // component. Removing an entry leaves that fragment without injection. A fragment that is
        // not listed cannot be injected through this component. ViewWithFragmentBuilderModule is
        // installed here, which makes AppViewWithFragmentComponent a child of the fragment scope.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}
    }

    /** Subcomponent for views hosted directly in an activity. */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class AppViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound to ViewComponentBuilder by ViewBuilderModule. Activity-hosted views get this
         * component from AppActivityComponent, since that component installs the module.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {}
    }

    /** Subcomponent providing view models. */
    @dagger.Subcomponent(modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
    @dagger.hilt.android.scopes.ViewModelScoped
    public abstract static class AppViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        /**
         * Reached through ViewModelBuilderModule, which AppActivityRetainedComponent installs.
         * View models therefore share objects scoped to the retained component, not objects scoped
         * to an activity.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
    }

    /** Subcomponent injecting the application's activities. */
    @dagger.Subcomponent(modules = {FragmentBuilderModule.class, ViewBuilderModule.class,
            dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    @dagger.hilt.android.scopes.ActivityScoped
    public abstract static class AppActivityComponent implements com.elvivan.aipaint.aidm.entrance.AidmEntranceActivity_GeneratedInjector,
            com.elvivan.aipaint.aidm.entrance.AidmResultActivity_GeneratedInjector, com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity_GeneratedInjector,
            com.elvivan.aipaint.entrance.activity.EntranceActivity_GeneratedInjector, LoginActivityEntry,
            com.elvivan.aipaint.entrance.activity.WelcomeActivity_GeneratedInjector, GuideActivityEntry, SplashActivityInjector, com.elvivan.aipaint.guide.GuidePageActivity_GeneratedInjector,
            com.elvivan.aipaint.mine.MineActivity_GeneratedInjector, com.elvivan.aipaint.mine.activity.MineSettingsActivity_GeneratedInjector,
            com.elvivan.aipaint.mine.activity.MineDetailActivity_GeneratedInjector, com.elvivan.aipaint.quadratic_unit.QuadraticActivity_GeneratedInjector,
            com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameActivity_GeneratedInjector,
            com.elvivan.implement_module_norbezo.meis.mcutsame.CutSamePreviewActivity_GeneratedInjector,
            com.elvivan.implement_module_norbezo.meis.preview.PreviewActivity_GeneratedInjector,
            com.elvivan.implement_module_norbezo.meis.templistsimple.TempListSimpleActivity_GeneratedInjector,
            com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivity_GeneratedInjector,
            com.elvivan.module.common.home.activity.MakeArtActivity_GeneratedInjector, HomeActivityMain,
            com.elvivan.module.common.home.activity.HomeResultActivity_GeneratedInjector, NormalQuestionActivitySubcomponent, HomeActivitySearch, HomeActivityDrawer,
            com.elvivan.module.common.home.immersion.activity.ImmersionActivity_GeneratedInjector, com.elvivan.module.common.home.magictxt.MagicTxtActivity_GeneratedInjector,
            com.elvivan.module.common.mine.activity.SettingActivity_GeneratedInjector, com.elvivan.module.common.mine.activity.AboutActivity_GeneratedInjector,
            com.elvivan.module.common.mine.activity.AccountActivity_GeneratedInjector, com.elvivan.module.common.mine.activity.FeedbackActivity_GeneratedInjector,
            com.elvivan.module.common.mine.activity.OrderActivity_GeneratedInjector, com.elvivan.module.common.mine.activity.VipCenterActivity_GeneratedInjector,
            MineWalletActivity, MineProfileActivity, VipCenterFirstActivitySubcomponent, com.elvivan.module.common.mine.activity.HistoryActivity_GeneratedInjector,
            com.elvivan.module.common.quadratic.activity.QuadraticResultActivity_GeneratedInjector, com.elvivan.module.common.quadratic.activity.QuadraticPreviewActivity_GeneratedInjector,
            QuadraticActivityMain, QuadraticActivityDetail, com.elvivan.module.common.video.activity.VideoActivity_GeneratedInjector,
            com.dorveren.course.activity.CourseActivity_GeneratedInjector, com.dorveren.course.activity.CourseDetailActivity_GeneratedInjector, dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Each activity in the implements clause gets its inject method here. The installed
        // FragmentBuilderModule and ViewBuilderModule make fragment and view components children
        // of this activity scope. Objects bound with @ActivityScoped are shared by all fragments
        // and views of one activity instance.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {}
    }

    /** Subcomponent surviving configuration changes of an activity. */
    @dagger.Subcomponent(modules = {ActivityBuilderModule.class, ViewModelBuilderModule.class,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class})
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public abstract static class AppActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Installs ActivityBuilderModule and ViewModelBuilderModule, so activity components and
        // view model components both descend from this scope. Objects scoped here outlive a single
        // activity instance across configuration changes.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
    }

    /** Subcomponent injecting the application's services. */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public abstract static class AppServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound to ServiceComponentBuilder by ServiceBuilderModule. It is therefore a direct child
         * of AppSingletonComponent, and services see only singleton bindings plus their own.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {}
    }

    /** Root component living as long as the application. */
    @dagger.Component(modules = {ActivityRetainedBuilderModule.class, ServiceBuilderModule.class,
            dagger.hilt.android.internal.modules.ApplicationContextModule.class, dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class})
    @javax.inject.Singleton
    public abstract static class AppSingletonComponent implements AppComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {}

    /**
     * Declares AppViewWithFragmentComponent as a subcomponent and exposes its builder under the
     * Hilt builder type. DisableInstallInCheck lets this module be listed explicitly in a
     * component without an InstallIn annotation.
     */
    @dagger.Module(subcomponents = AppViewWithFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewWithFragmentBuilderModule {
        /**
         * Binds maps the concrete builder to the interface that Hilt's view component manager
         * requests. Without it the entry point could not be satisfied.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(AppViewWithFragmentComponent.Builder builder);
    }

    /**
     * Installed only in AppActivityComponent, so fragment components can be built only within an
     * activity.
     */
    @dagger.Module(subcomponents = AppFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface FragmentBuilderModule {
        /**
         * Exposes the fragment builder under the type requested by
         * FragmentComponentBuilderEntryPoint, which AppActivityComponent implements.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentComponentBuilder(AppFragmentComponent.Builder builder);
    }

    /**
     * Installed in AppActivityComponent, which makes AppViewComponent its child.
     */
    @dagger.Module(subcomponents = AppViewComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewBuilderModule {
        /**
         * Satisfies ViewComponentBuilderEntryPoint on AppActivityComponent.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewComponentBuilder(AppViewComponent.Builder builder);
    }

    /**
     * Installed in AppActivityRetainedComponent, which is the parent of view model components.
     */
    @dagger.Module(subcomponents = AppViewModelComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewModelBuilderModule {
        /**
         * The view model factory obtains AppViewModelComponent through this binding.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelComponentBuilder(AppViewModelComponent.Builder builder);
    }

    /**
     * Installed in AppActivityRetainedComponent, so every activity component is created beneath
     * the retained scope.
     */
    @dagger.Module(subcomponents = AppActivityComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityBuilderModule {
        /**
         * Satisfies ActivityComponentBuilderEntryPoint on AppActivityRetainedComponent.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityComponentBuilder(AppActivityComponent.Builder builder);
    }

    /**
     * Installed in the root AppSingletonComponent, which makes the retained component the first
     * level below the singleton scope.
     */
    @dagger.Module(subcomponents = AppActivityRetainedComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityRetainedBuilderModule {
        /**
         * The retained component builder is obtained from the root through this binding.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(AppActivityRetainedComponent.Builder builder);
    }

    /**
     * Installed in the root AppSingletonComponent, so services bypass the activity hierarchy.
     */
    @dagger.Module(subcomponents = AppServiceComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceBuilderModule {
        /**
         * Satisfies ServiceComponentBuilderEntryPoint on AppSingletonComponent.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceComponentBuilder(AppServiceComponent.Builder builder);
    }
}
