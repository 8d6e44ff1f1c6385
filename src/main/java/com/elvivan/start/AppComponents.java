/*
 * Builds the tree of dependency-injection scopes the app runs on: the singleton root creates
 * activity-retained and service children, activity-retained creates activity and view-model
 * children, the activity component creates fragment and view children, and the fragment component
 * creates view-with-fragment children. Each child is tied to its parent only through a small
 * builder module listed in the parent's annotation, which both declares the subcomponent and binds
 * its builder to the matching Hilt builder type. Scoped objects are cached per component instance,
 * so a parent must exist before its children can be built. The activity and fragment components
 * implement the app's injector interfaces so that the inject methods those interfaces declare get
 * generated implementations.
 */
package com.elvivan.start;

import com.dorveren.course.activity.LCCourseActivityInjector;
import com.dorveren.course.activity.LCCourseDetailActivityInjector;
import com.dorveren.course.fragment.CourseFragmentInjector;
import com.elvivan.aipaint.aidm.entrance.AIDMActivityInjector;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivityInjector;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivityInjector;
import com.elvivan.aipaint.entrance.activity.BindMobileActivityInjector;
import com.elvivan.aipaint.entrance.activity.LoginActivityInjector;
import com.elvivan.aipaint.entrance.activity.MainActivityInjector;
import com.elvivan.aipaint.entrance.activity.RichTextActivityInjector;
import com.elvivan.aipaint.entrance.activity.SplashActivityInjector;
import com.elvivan.aipaint.gallery.GalleryFragmentComponent;
import com.elvivan.aipaint.guide.GuidePageComponent;
import com.elvivan.aipaint.guide.fragment.GuidePagePictureFragmentInjector;
import com.elvivan.aipaint.guide.fragment.GuidePageVideoFragmentInjector;
import com.elvivan.aipaint.home.HomeFatherFragmentInjector;
import com.elvivan.aipaint.home.HomeFragmentInjector;
import com.elvivan.aipaint.home.fragment.HomeListFragmentInjector;
import com.elvivan.aipaint.home.school.SchoolFragment_GeneratedInjector;
import com.elvivan.aipaint.home.school.SchoolListFragment_GeneratedInjector;
import com.elvivan.aipaint.mine.MineActivityComponent;
import com.elvivan.aipaint.mine.MineFragmentComponent;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivityComponent;
import com.elvivan.aipaint.mine.activity.UserReportActivityComponent;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragmentComponent;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineListFragmentInjector;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivityComponent;
import com.elvivan.aipaint.quadratic_unit.QuadraticFragmentComponent;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragmentInjector;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherComponent;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectInjector;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameComponent;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.McutSameFragmentInjector;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewComponent;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivityComponent;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherFragmentComponent;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragmentComponent;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipInjector;
import com.elvivan.module.common.cueword.CueWordFragmentComponent;
import com.elvivan.module.common.cueword.CueWordMJFragmentComponent;
import com.elvivan.module.common.home.activity.ArtImmersiveActivityInjector;
import com.elvivan.module.common.home.activity.ArtMakingActivityInjector;
import com.elvivan.module.common.home.activity.MakeArtActivityInjector;
import com.elvivan.module.common.home.activity.NormalQuestionActivityInjector;
import com.elvivan.module.common.home.activity.WallPapperPayActivityInjector;
import com.elvivan.module.common.home.activity.WebViewActivityInjector;
import com.elvivan.module.common.home.fragment.MakeArtFragmentSubcomponent;
import com.elvivan.module.common.home.fragment.StyleListSDFragmentSubcomponent;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivityInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragmentInjector;
import com.elvivan.module.common.home.magictxt.MagicTxtActivityComponent;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragmentComponent;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragmentComponent;
import com.elvivan.module.common.magic.MagicListFatherFragmentComponent;
import com.elvivan.module.common.magic.MagicListFragmentComponent;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivityInjector;
import com.elvivan.module.common.mine.activity.ArthMeticActivityInjector;
import com.elvivan.module.common.mine.activity.ContactServiceActivityInjector;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivityInjector;
import com.elvivan.module.common.mine.activity.MyTeamActivityInjector;
import com.elvivan.module.common.mine.activity.PartnerCenterActivityInjector;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivityInjector;
import com.elvivan.module.common.mine.activity.SetUpActivityInjector;
import com.elvivan.module.common.mine.activity.VIPCenterActivityInjector;
import com.elvivan.module.common.mine.activity.VIPCenterFirstActivityInjector;
import com.elvivan.module.common.mine.activity.VipMaxPopActivityInjector;
import com.elvivan.module.common.mine.activity.WebViewLoveActivityInjector;
import com.elvivan.module.common.mine.fragment.MyTeamListFragmentInjector;
import com.elvivan.module.common.quadratic.activity.CropImageActivityComponent;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageMembersInjector;
import com.elvivan.module.common.quadratic.activity.QuadraticImmersiveMembersInjector;
import com.elvivan.module.common.quadratic.activity.QuadraticMakingActivityComponent;
import com.elvivan.module.common.sameperson.PersonListFragmentComponent;
import com.elvivan.module.common.sameperson.SamePersonFragmentInjector;
import com.elvivan.module.common.video.activity.VideoCropActivityInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Hilt component hierarchy of the app and the modules that bind each subcomponent builder for its parent.
 */
public final class AppComponents {

    /**
     * Private so the class is never instantiated; it only groups the nested components and
     * modules.
     */
    private AppComponents() {
    }

    /**
     * Leaf of the tree: it lists no modules, so it creates no children and serves only bindings
     * from its ancestors plus any view-scoped ones. FragmentC builds it through
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * One instance per fragment, built by ActivityC through FragmentCBuilderModule; its own module
     * makes ViewWithFragmentC its child. Each fragment injector or component interface listed
     * below must stay here for its inject method to be generated, so a fragment whose interface is
     * left off cannot be injected through this component. FragmentEntryPoint and the
     * view-with-fragment builder entry point let Hilt's managers reach the default view-model
     * factories and the child builder from this component.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    @FragmentScoped
    public abstract static class FragmentC implements HomeFragmentInjector, GalleryFragmentComponent, HomeListFragmentInjector,
            MyTeamListFragmentInjector, MidJourFragmentComponent, CourseFragmentInjector,
            StyleListSDFragmentSubcomponent, ImmimageFragmentInjector, StyleListFragmentComponent,
            MineAIDMListFragmentInjector, MineCollectListFragmentComponent,
            MakeArtFragmentSubcomponent, PersonListFragmentComponent, HomeFatherFragmentInjector,
            ImmMirrorFragmentInjector, ImmMagicTxtFragmentInjector, ImmVideoFragmentInjector,
            TemplateFatherFragmentComponent, MagicListFragmentComponent, MineListFragmentInjector,
            McutSameFragmentInjector, SchoolFragment_GeneratedInjector,
            GuidePageVideoFragmentInjector, GuidePagePictureFragmentInjector,
            CueWordMJFragmentComponent, QuadraticFragmentComponent,
            MineHeaderImageListFragmentInjector, CueWordFragmentComponent,
            MagicListFatherFragmentComponent, MineAIDMNEWListFragmentInjector,
            QuadraticListFragmentInjector, SchoolListFragment_GeneratedInjector,
            AiPaintFatherComponent, TemplateFragmentComponent, SamePersonFragmentInjector,
            MineFragmentComponent,
            FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {

        // Bound to FragmentComponentBuilder in FragmentCBuilderModule, which ActivityC hands out
        // through its FragmentComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Exposed as ViewComponentBuilder; ActivityC returns it through
         * ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * One instance per view model, built from ActivityRetainedC, so it sees activity-retained and
     * singleton bindings but nothing activity-scoped. Its module and ViewModelFactoriesEntryPoint
     * give HiltViewModelFactory the view-model bindings it reads when creating a view model.
     */
    @Subcomponent(modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {

        /**
         * Bound to ViewModelComponentBuilder in ViewModelCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * One instance per activity, built from ActivityRetainedC; FragmentCBuilderModule and
     * ViewCBuilderModule make FragmentC and ViewC its children, and HiltWrapper_ActivityModule
     * supplies activity-level bindings. Each activity injector interface listed below must stay
     * here for its inject method to exist, so a newly injected activity needs its interface added
     * to this list. The entry points at the end let Hilt's managers obtain the fragment and view
     * builders and the default view-model factories from an activity's component.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class,
            dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    @ActivityScoped
    public abstract static class ActivityC implements MainActivityInjector, MaterialSelectInjector, BindMobileActivityInjector,
            TempListActivityComponent, WallPapperPayActivityInjector, ArtMakingActivityInjector,
            AIDMMakingActivityInjector, UserReportActivityComponent, MakeArtActivityInjector,
            RichTextActivityInjector, MineActivityComponent, SubscribeManagerActivityComponent,
            ArthMeticActivityInjector, LoginActivityInjector, VideoClipInjector,
            PartnerCenterActivityInjector, ArtImmersiveActivityInjector,
            WebViewLoveActivityInjector, ApplyPartnerActivityInjector, TemplatePreviewComponent,
            SplashActivityInjector, SetUpActivityInjector, VIPCenterFirstActivityInjector,
            QuadraticActivityComponent, ContactServiceActivityInjector, GuidePageComponent,
            MyTeamActivityInjector, VIPCenterActivityInjector, MagicTxtActivityComponent,
            LCCourseActivityInjector, AIDMActivityInjector, WebViewActivityInjector,
            LCCourseDetailActivityInjector, QuadraticMakingActivityComponent, CutSameComponent,
            NormalQuestionActivityInjector, HomeImmersionActivityInjector,
            VipMaxPopActivityInjector, VideoPreviewActivityInjector, VideoCropActivityInjector,
            PartnerRecruitmentActivityInjector, EquityCodeCenterActivityInjector,
            MakingHeaderImageMembersInjector, CropImageActivityComponent,
            QuadraticImmersiveMembersInjector,
            ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {

        // Bound to ActivityComponentBuilder in ActivityCBuilderModule and fetched by
        // ActivityComponentManager through ActivityRetainedC's builder entry point.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Sits between the root and each activity and lives as long as the retained activity scope, so
     * objects cached here are shared by every ActivityC and ViewModelC created under the same
     * instance. The lifecycle module and its entry point supply the retained lifecycle object.
     */
    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {

        // Bound to ActivityRetainedComponentBuilder, which SingletonC exposes through its builder
        // entry point.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * One per service, created from SingletonC through ServiceCBuilderModule; it has no modules of
     * its own, so it sees only singleton and service-scoped bindings.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Bound to ServiceComponentBuilder in ServiceCBuilderModule and handed out through
         * SingletonC's service builder entry point.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
            dagger.hilt.android.internal.modules.ApplicationContextModule.class,
            dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class})
    @Singleton
    public abstract static class SingletonC implements AppComponent,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    @Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed by ActivityC, which makes FragmentC its child.
     */
    @Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    interface FragmentCBuilderModule {
        /**
         * Lets code asking for FragmentComponentBuilder receive FragmentC.Builder.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed by ActivityC.
     */
    @Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    interface ViewCBuilderModule {
        /**
         * Installing this module in a component other than ActivityC would move ViewC under that
         * component and change which scoped objects views can see.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC rather than ActivityC, which keeps view models outside the
     * activity scope.
     */
    @Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC; without it there, the activity builder entry point on
     * ActivityRetainedC would have no ActivityComponentBuilder binding and Dagger's code
     * generation would fail.
     */
    @Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed by the root SingletonC.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed by the root SingletonC, making services siblings of the activity-retained tree
     * rather than children of it.
     */
    @Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    interface ServiceCBuilderModule {
        /**
         * Binds the builder that SingletonC exposes through ServiceComponentBuilderEntryPoint.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
