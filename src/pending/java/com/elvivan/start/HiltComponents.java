package com.elvivan.start;

import com.elvivan.aipaint.aidm.entrance.AIDMActivityInjector;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivityInjector;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivityInjector;
import com.elvivan.aipaint.entrance.activity.BindMobileActivityInjector;
import com.elvivan.aipaint.entrance.activity.MainActivityInjector;
import com.elvivan.aipaint.entrance.activity.RichTextActivityInjector;
import com.elvivan.aipaint.entrance.activity.SplashActivityInjector;
import com.elvivan.aipaint.entrance.activity.LoginActivityInjector;
import com.elvivan.aipaint.gallery.GalleryFragmentInjector;
import com.elvivan.aipaint.guide.GuidePageComponent;
import com.elvivan.aipaint.guide.fragment.GuideFragmentInjector;
import com.elvivan.aipaint.guide.fragment.GuidePageFragmentInjector;
import com.elvivan.aipaint.home.HomeFragmentInjector;
import com.elvivan.aipaint.home.HomeTabFragmentInjector;
import com.elvivan.aipaint.home.fragment.HomeListFragmentInjector;
import com.elvivan.aipaint.home.school.SchoolFragmentInjector;
import com.elvivan.aipaint.home.school.SchoolListFragmentInjector;
import com.elvivan.aipaint.mine.MineActivityComponent;
import com.elvivan.aipaint.mine.MineFragmentInjector;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivityComponent;
import com.elvivan.aipaint.mine.activity.UserReportActivityComponent;
import com.elvivan.aipaint.mine.aidmnew.AidmNewFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineGridFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineListFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MinePageFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineTabFragmentInjector;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivityComponent;
import com.elvivan.aipaint.quadratic_unit.QuadraticUnitFragmentInjector;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticUnitListFragmentInjector;
import com.elvivan.aipaint.tab_aipaint.AipaintTabFragmentInjector;
import com.elvivan.implement_module_norbezo.meis.mcutsame.McutSameActivityComponent;
import com.elvivan.implement_module_norbezo.meis.mcutsame.McutSameActivityInjector;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.McutSameFragmentInjector;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewComponent;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivityComponent;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListFragmentInjector;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TempFragmentInjector;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipInjector;
import com.elvivan.module.common.cueword.CueWordFragmentInjector;
import com.elvivan.module.common.cueword.CueWordListFragmentInjector;
import com.elvivan.module.common.home.activity.ArtImmersiveActivityInjector;
import com.elvivan.module.common.home.activity.ArtMakingActivityInjector;
import com.elvivan.module.common.home.activity.NormalQuestionActivityInjector;
import com.elvivan.module.common.home.activity.WallPapperPayActivityInjector;
import com.elvivan.module.common.home.activity.MakeArtActivityInjector;
import com.elvivan.module.common.home.activity.WebViewActivityInjector;
import com.elvivan.module.common.home.fragment.CommonHomeFragmentInjector;
import com.elvivan.module.common.home.fragment.CommonHomeTabFragmentInjector;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivityInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmersionFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmersionListFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragmentInjector;
import com.elvivan.module.common.home.magictxt.MagicTxtActivityComponent;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragmentComponent;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragmentComponent;
import com.elvivan.module.common.magic.MagicFragmentInjector;
import com.elvivan.module.common.magic.MagicListFragmentInjector;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivityInjector;
import com.elvivan.module.common.mine.activity.ArthMeticActivityInjector;
import com.elvivan.module.common.mine.activity.ContactServiceActivityInjector;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivityInjector;
import com.elvivan.module.common.mine.activity.MyTeamActivityInjector;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivityInjector;
import com.elvivan.module.common.mine.activity.SetUpActivityInjector;
import com.elvivan.module.common.mine.activity.VipMaxPopActivityInjector;
import com.elvivan.module.common.mine.activity.WebViewLoveActivityInjector;
import com.elvivan.module.common.mine.activity.VIPCenterFirstActivityInjector;
import com.elvivan.module.common.mine.activity.VIPCenterActivityInjector;
import com.elvivan.module.common.mine.activity.PartnerCenterActivityInjector;
import com.elvivan.module.common.mine.fragment.CommonMineFragmentInjector;
import com.elvivan.module.common.quadratic.activity.CropImageActivityComponent;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageMembersInjector;
import com.elvivan.module.common.quadratic.activity.QuadraticImmersiveMembersInjector;
import com.elvivan.module.common.quadratic.activity.QuadraticMakingActivityComponent;
import com.elvivan.module.common.sameperson.SamePersonFragmentInjector;
import com.elvivan.module.common.sameperson.SamePersonListFragmentInjector;
import com.elvivan.module.common.video.activity.VideoCropActivityInjector;
import com.dorveren.course.activity.LCCourseActivityInjector;
import com.dorveren.course.activity.LCCourseDetailActivityInjector;
import com.dorveren.course.fragment.CourseFragmentInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import com.elvivan.start.ActivityComponent;
import com.elvivan.start.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import com.elvivan.start.ServiceComponent;
import com.elvivan.start.ViewComponent;
import com.elvivan.start.ViewModelComponent;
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
import com.elvivan.start.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Hilt component hierarchy of the app and the modules that bind each subcomponent builder for its parent.
 */
public final class HiltComponents {

    private HiltComponents() {
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    @FragmentScoped
    public abstract static class FragmentC implements GalleryFragmentInjector,
            GuideFragmentInjector, GuidePageFragmentInjector,
            HomeFragmentInjector, HomeTabFragmentInjector,
            HomeListFragmentInjector, SchoolFragmentInjector,
            SchoolListFragmentInjector, MineFragmentInjector,
            AidmNewFragmentInjector, MineListFragmentInjector,
            MineGridFragmentInjector, MinePageFragmentInjector,
            MineTabFragmentInjector, QuadraticUnitFragmentInjector,
            QuadraticUnitListFragmentInjector, AipaintTabFragmentInjector,
            McutSameFragmentInjector,
            TempListFragmentInjector,
            TempFragmentInjector,
            CueWordFragmentInjector, CueWordListFragmentInjector,
            CommonHomeFragmentInjector, CommonHomeTabFragmentInjector,
            ImmersionFragmentInjector,
            ImmersionListFragmentInjector, ImmVideoFragmentInjector, ImmimageFragmentInjector,
            MidJourFragmentComponent, StyleListFragmentComponent,
            MagicFragmentInjector, MagicListFragmentInjector,
            CommonMineFragmentInjector, SamePersonFragmentInjector,
            SamePersonListFragmentInjector, CourseFragmentInjector, FragmentComponent,
            dagger.hilt.android.internal.lifecycle.illll.l1I11iil11_2, ViewComponentManager.llI1_2,
            GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    @Subcomponent(modules = dagger.hilt.android.internal.lifecycle.iIlIii1lI_2.class)
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.l1I11iil11_2,
            GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class,
            dagger.hilt.android.internal.modules.Iii1i_2.class,
            dagger.hilt.android.internal.lifecycle.IIlIil_2.class})
    @ActivityScoped
    public abstract static class ActivityC implements AIDMActivityInjector,
            AIDMMakingActivityInjector, VideoPreviewActivityInjector,
            BindMobileActivityInjector, LoginActivityInjector, MainActivityInjector,
            RichTextActivityInjector, SplashActivityInjector,
            GuidePageComponent, MineActivityComponent,
            SubscribeManagerActivityComponent, UserReportActivityComponent,
            QuadraticActivityComponent, McutSameActivityComponent,
            McutSameActivityInjector,
            TemplatePreviewComponent,
            TempListActivityComponent,
            VideoClipInjector,
            ArtImmersiveActivityInjector, ArtMakingActivityInjector,
            MakeArtActivityInjector, NormalQuestionActivityInjector,
            WallPapperPayActivityInjector, WebViewActivityInjector,
            HomeImmersionActivityInjector, MagicTxtActivityComponent,
            ApplyPartnerActivityInjector, ArthMeticActivityInjector,
            ContactServiceActivityInjector, EquityCodeCenterActivityInjector,
            MyTeamActivityInjector, PartnerCenterActivityInjector,
            PartnerRecruitmentActivityInjector, SetUpActivityInjector,
            VIPCenterActivityInjector, VIPCenterFirstActivityInjector, VipMaxPopActivityInjector,
            WebViewLoveActivityInjector, CropImageActivityComponent,
            MakingHeaderImageMembersInjector,
            QuadraticImmersiveMembersInjector, QuadraticMakingActivityComponent,
            VideoCropActivityInjector, LCCourseActivityInjector,
            LCCourseDetailActivityInjector, ActivityComponent,
            dagger.hilt.android.internal.lifecycle.illll.illll_2, dagger.hilt.android.internal.lifecycle.Iii1i_2,
            dagger.hilt.android.internal.managers.iIlIii1lI_2.illll, ViewComponentManager.illll,
            GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
            dagger.hilt.android.internal.managers.IIl1ll1II_2.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.illll.illll_2, dagger.hilt.android.internal.managers.lii1I_2,
            GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
            dagger.hilt.android.internal.modules.l1I11iil11_2.class,
            dagger.hilt.android.flags.llI1_2.class})
    @Singleton
    public abstract static class SingletonC implements AppComponent,
            dagger.hilt.android.flags.illll.llI1_2,
            dagger.hilt.android.internal.managers.i1lli1II_2,
            dagger.hilt.android.internal.managers.iillIiIli_2.illll,
            SingletonComponent,
            GeneratedComponent {
    }

    @Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    @Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    @Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    @Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    @Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    @Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    @Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
