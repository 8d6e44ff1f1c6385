/*
 * Declares a Dagger graph for a Hilt application: a singleton root with nested subcomponents for
 * activity-retained, service, activity, view model, fragment, view and fragment-hosted view
 * lifetimes. Parent-child links come from the nested modules: each module names one subcomponent
 * in its subcomponents attribute, and the component that lists that module becomes its parent.
 * Each module also binds Hilt's generic builder type to the matching Builder here. Hilt's managers
 * reach that builder through the entry point interfaces the parent implements, and use it to
 * create child instances.
 */
package com.elvivan.start;

import com.elvivan.aipaint.entrance.activity.SplashActivityInjector;
import com.elvivan.aipaint.entrance.activity.LoginActivityInjector;
import com.elvivan.module.common.home.activity.NormalQuestionActivitySubcomponent;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragmentSubcomponent;
import com.elvivan.module.common.mine.activity.VipCenterFirstActivitySubcomponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Component and subcomponent definitions of the application's dependency graph.
 */
public final class AppComponentHolder {
    /**
     * Private so the holder is never instantiated; it only groups the nested declarations.
     */
    private AppComponentHolder() {}

    /** Subcomponent for views hosted inside a fragment. */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class AppViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Dagger implements this builder, and extending Hilt's ViewWithFragmentComponentBuilder
         * lets it be handed out wherever that type is requested, through the binding in
         * ViewWithFragmentBuilderModule.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {}
    }

    /** Subcomponent injecting the application's fragments. */
    @dagger.Subcomponent(modules = ViewWithFragmentBuilderModule.class)
    @dagger.hilt.android.scopes.FragmentScoped
    public abstract static class AppFragmentComponent implements com.elvivan.aipaint.gallery.GalleryFragmentComponent,
            com.elvivan.aipaint.guide.fragment.GuidePageVideoFragmentInjector, com.elvivan.aipaint.home.HomeFragmentInjector,
            com.elvivan.aipaint.home.fragment.HomeListFragmentInjector, com.elvivan.aipaint.home.school.SchoolFragment_GeneratedInjector,
            com.elvivan.aipaint.mine.fragment.MineListFragmentInjector, com.elvivan.aipaint.quadratic_unit.QuadraticFragmentComponent,
            com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragmentInjector, com.elvivan.module.common.cueword.CueWordFragmentComponent,
            StyleListFragmentSubcomponent, com.elvivan.aipaint.mine.MineFragmentComponent, com.elvivan.module.common.sameperson.SamePersonFragmentInjector, dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        /**
         * Dagger implements every abstract method this component inherits from the injector
         * interfaces above, so a fragment needing injection must have its interface in that list.
         * As parent of AppViewWithFragmentComponent, it exposes that child's builder through
         * ViewWithFragmentComponentBuilderEntryPoint.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}
    }

    /** Subcomponent for views hosted directly in an activity. */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class AppViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Reached through ViewBuilderModule's binding, which makes this a child of
         * AppActivityComponent; ViewScoped bindings are cached once per instance this builder
         * creates.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {}
    }

    /** Subcomponent providing view models. */
    @dagger.Subcomponent(modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
    @dagger.hilt.android.scopes.ViewModelScoped
    public abstract static class AppViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        /**
         * Created under AppActivityRetainedComponent, which lists ViewModelBuilderModule; the
         * module in this annotation contributes what HiltViewModelFactory looks up through
         * ViewModelFactoriesEntryPoint.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
    }

    /** Subcomponent injecting the application's activities. */
    @dagger.Subcomponent(modules = {FragmentBuilderModule.class, ViewBuilderModule.class,
            dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    @dagger.hilt.android.scopes.ActivityScoped
    public abstract static class AppActivityComponent implements com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivityInjector, LoginActivityInjector,
            SplashActivityInjector, com.elvivan.aipaint.guide.GuidePageComponent, com.elvivan.aipaint.mine.MineActivityComponent,
            com.elvivan.aipaint.quadratic_unit.QuadraticActivityComponent, com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipInjector,
            com.elvivan.module.common.home.activity.MakeArtActivityInjector, NormalQuestionActivitySubcomponent,
            com.elvivan.module.common.home.magictxt.MagicTxtActivityComponent, com.elvivan.module.common.mine.activity.VIPCenterActivityInjector,
            VipCenterFirstActivitySubcomponent, dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Child of AppActivityRetainedComponent via ActivityBuilderModule; as with fragments, each
        // activity injector interface listed gets its methods implemented by Dagger, and the two
        // builder entry points let Hilt create fragment and view children from it.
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
        // Child of the singleton root through ActivityRetainedBuilderModule; it parents both the
        // activity and view model components, so one instance's ActivityRetainedScoped bindings
        // are shared between them.
        @dagger.Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
    }

    /** Subcomponent injecting the application's services. */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public abstract static class AppServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Child of the singleton root through ServiceBuilderModule; it lists no modules of its
         * own.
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
     * DisableInstallInCheck lets this module skip Hilt's InstallIn requirement, since it is
     * attached by being listed in AppFragmentComponent's annotation.
     */
    @dagger.Module(subcomponents = AppViewWithFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewWithFragmentBuilderModule {
        /**
         * A Binds method, not a provider: Dagger returns the generated
         * AppViewWithFragmentComponent builder whenever Hilt's generic builder type is requested.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(AppViewWithFragmentComponent.Builder builder);
    }

    /**
     * Listed by AppActivityComponent, so each fragment component is a child of an activity
     * component and can use its ActivityScoped bindings.
     */
    @dagger.Module(subcomponents = AppFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface FragmentBuilderModule {
        /**
         * Supplies the builder Hilt reads through FragmentComponentBuilderEntryPoint on the
         * activity component.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentComponentBuilder(AppFragmentComponent.Builder builder);
    }

    /**
     * Listed by AppActivityComponent, making plain views children of the activity, unlike
     * AppViewWithFragmentComponent under the fragment.
     */
    @dagger.Module(subcomponents = AppViewComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewBuilderModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewComponentBuilder(AppViewComponent.Builder builder);
    }

    /**
     * Listed by AppActivityRetainedComponent, so view models are created under the retained
     * component rather than the activity.
     */
    @dagger.Module(subcomponents = AppViewModelComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewModelBuilderModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelComponentBuilder(AppViewModelComponent.Builder builder);
    }

    @dagger.Module(subcomponents = AppActivityComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityBuilderModule {
        /**
         * Supplies the builder returned through ActivityComponentBuilderEntryPoint, which
         * AppActivityRetainedComponent implements.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityComponentBuilder(AppActivityComponent.Builder builder);
    }

    /**
     * Listed by the singleton root; its binding is what the root's retained-component builder
     * entry point hands out.
     */
    @dagger.Module(subcomponents = AppActivityRetainedComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityRetainedBuilderModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(AppActivityRetainedComponent.Builder builder);
    }

    /**
     * Listed by the singleton root; the bound builder is the one reached through
     * ServiceComponentBuilderEntryPoint.
     */
    @dagger.Module(subcomponents = AppServiceComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceBuilderModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceComponentBuilder(AppServiceComponent.Builder builder);
    }
}
