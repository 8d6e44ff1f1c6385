/*
 * Has no runtime behaviour; its only content is the ComponentTreeDeps annotation, from which Hilt
 * learns the component definitions and contributing types that make up the app's single component
 * tree. defineComponentDeps names Hilt's standard components and their builders, ending with
 * SingletonComponent. aggregatedDeps names the app's activity and fragment injectors, entry points
 * and components, the AppComponent from this package, and Hilt's own lifecycle, manager and module
 * entries. Hilt_App casts its component to that same AppComponent before injecting App.
 */
package com.elvivan.start;

import com.elvivan.aipaint.aidm.entrance.AIDMActivityInjector;
import app.hilt.entry.AIDMMakingActivityEntryPoint;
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
import app.hilt.entry.HomeFatherFragmentEntryPoint;
import com.elvivan.aipaint.home.HomeFragmentInjector;
import com.elvivan.aipaint.home.fragment.HomeListFragmentInjector;
import app.hilt.entry.SchoolFragmentEntryPoint;
import com.elvivan.aipaint.home.school.SchoolListFragmentInjector;
import com.elvivan.aipaint.mine.MineActivityInjector;
import com.elvivan.aipaint.mine.MineFragmentComponent;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivityComponent;
import app.hilt.entry.UserReportActivityEntryPoint;
import app.hilt.entry.MineAIDMNEWListFragmentEntryPoint;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragmentComponent;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineListFragmentInjector;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivityInjector;
import com.elvivan.aipaint.quadratic_unit.QuadraticFragmentComponent;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragmentInjector;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherComponent;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameComponent;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectInjector;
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
import com.elvivan.module.common.magic.MagicListFragmentInjector;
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
import app.hilt.entry.VipMaxPopActivityEntryPoint;
import com.elvivan.module.common.mine.activity.WebViewLoveActivityInjector;
import com.elvivan.module.common.mine.fragment.MyTeamListFragmentInjector;
import com.elvivan.module.common.quadratic.activity.CropImageActivityComponent;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageMembersInjector;
import com.elvivan.module.common.quadratic.activity.QuadraticImmersiveMembersInjector;
import com.elvivan.module.common.quadratic.activity.QuadraticMakingActivityComponent;
import com.elvivan.module.common.sameperson.PersonListFragmentComponent;
import com.elvivan.module.common.sameperson.SamePersonFragmentInjector;
import com.elvivan.module.common.video.activity.VideoCropActivityInjector;
import com.dorveren.course.activity.LCCourseActivityInjector;
import com.dorveren.course.activity.LCCourseDetailActivityInjector;
import com.dorveren.course.fragment.CourseFragmentInjector;
import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;

/**
 * Hilt builds the tree only from the types listed here, so a new injected screen, entry point or
 * module left out of aggregatedDeps is not part of it, and deleting an entry removes it just as
 * surely. defineComponentDeps holds fifteen entries: the Activity, ActivityRetained, Fragment,
 * Service, View, ViewModel and ViewWithFragment components, one builder for each of those seven,
 * and SingletonComponent with no builder. aggregatedDeps follows the order of the imports above,
 * with AppComponent, which needs no import, placed just before the course types.
 */
@dagger.hilt.internal.componenttreedeps.ComponentTreeDeps(
        defineComponentDeps = {
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class
        },
        aggregatedDeps = {
                AIDMActivityInjector.class,
                AIDMMakingActivityEntryPoint.class,
                VideoPreviewActivityInjector.class,
                BindMobileActivityInjector.class,
                LoginActivityInjector.class,
                MainActivityInjector.class,
                RichTextActivityInjector.class,
                SplashActivityInjector.class,
                GalleryFragmentComponent.class,
                GuidePageComponent.class,
                GuidePagePictureFragmentInjector.class,
                GuidePageVideoFragmentInjector.class,
                HomeFatherFragmentEntryPoint.class,
                HomeFragmentInjector.class,
                HomeListFragmentInjector.class,
                SchoolFragmentEntryPoint.class,
                SchoolListFragmentInjector.class,
                MineActivityInjector.class,
                MineFragmentComponent.class,
                SubscribeManagerActivityComponent.class,
                UserReportActivityEntryPoint.class,
                MineAIDMNEWListFragmentEntryPoint.class,
                MineAIDMListFragmentInjector.class,
                MineCollectListFragmentComponent.class,
                MineHeaderImageListFragmentInjector.class,
                MineListFragmentInjector.class,
                QuadraticActivityInjector.class,
                QuadraticFragmentComponent.class,
                QuadraticListFragmentInjector.class,
                AiPaintFatherComponent.class,
                CutSameComponent.class,
                MaterialSelectInjector.class,
                McutSameFragmentInjector.class,
                TemplatePreviewComponent.class,
                TempListActivityComponent.class,
                TemplateFatherFragmentComponent.class,
                TemplateFragmentComponent.class,
                VideoClipInjector.class,
                CueWordFragmentComponent.class,
                CueWordMJFragmentComponent.class,
                ArtImmersiveActivityInjector.class,
                ArtMakingActivityInjector.class,
                MakeArtActivityInjector.class,
                NormalQuestionActivityInjector.class,
                WallPapperPayActivityInjector.class,
                WebViewActivityInjector.class,
                MakeArtFragmentSubcomponent.class,
                StyleListSDFragmentSubcomponent.class,
                HomeImmersionActivityInjector.class,
                ImmMagicTxtFragmentInjector.class,
                ImmMirrorFragmentInjector.class,
                ImmVideoFragmentInjector.class,
                ImmimageFragmentInjector.class,
                MagicTxtActivityComponent.class,
                MidJourFragmentComponent.class,
                StyleListFragmentComponent.class,
                MagicListFatherFragmentComponent.class,
                MagicListFragmentInjector.class,
                ApplyPartnerActivityInjector.class,
                ArthMeticActivityInjector.class,
                ContactServiceActivityInjector.class,
                EquityCodeCenterActivityInjector.class,
                MyTeamActivityInjector.class,
                PartnerCenterActivityInjector.class,
                PartnerRecruitmentActivityInjector.class,
                SetUpActivityInjector.class,
                VIPCenterActivityInjector.class,
                VIPCenterFirstActivityInjector.class,
                VipMaxPopActivityEntryPoint.class,
                WebViewLoveActivityInjector.class,
                MyTeamListFragmentInjector.class,
                CropImageActivityComponent.class,
                MakingHeaderImageMembersInjector.class,
                QuadraticImmersiveMembersInjector.class,
                QuadraticMakingActivityComponent.class,
                PersonListFragmentComponent.class,
                SamePersonFragmentInjector.class,
                VideoCropActivityInjector.class,
                AppComponent.class,
                LCCourseActivityInjector.class,
                LCCourseDetailActivityInjector.class,
                CourseFragmentInjector.class,
                _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
                _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_modules_ApplicationContextModule.class,
                _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class
        }
)
public final class HiltAggregatedDeps {
}
