package com.elvivan.start;

import aggregatedroot.AppAggregatedRoot;

import app.hilt.entry.AIDMActivityInjector;
import hiltdeps.AidmModuleDeps;
import app.hilt.entry.VideoPreviewActivityInjector;
import app.hilt.entry.BindMobileActivityInjector;
import app.hilt.entry.LoginActivityInjector;
import app.hilt.entry.MainActivityInjector;
import app.hilt.entry.RichTextActivityInjector;
import app.hilt.entry.SplashActivityInjector;
import app.hilt.entry.GalleryFragmentInjector;
import app.hilt.entry.GuidePageActivityInjector;
import app.hilt.entry.GuidePagePictureFragmentInjector;
import app.hilt.entry.GuidePageVideoFragmentInjector;
import hiltdeps.GuidePageModuleDeps;
import app.hilt.entry.HomeFragmentInjector;
import app.hilt.entry.HomeListFragmentInjector;
import hiltdeps.HomeModuleDeps;
import app.hilt.entry.SchoolListFragmentInjector;
import app.hilt.entry.MineActivityInjector;
import app.hilt.entry.MineFragmentInjector;
import app.hilt.entry.SubscribeManagerActivityInjector;
import hiltdeps.MineModuleDeps;
import hiltdeps.MineListModuleDeps;
import app.hilt.entry.MineAIDMListFragmentInjector;
import app.hilt.entry.MineCollectListFragmentInjector;
import app.hilt.entry.MineHeaderImageListFragmentInjector;
import app.hilt.entry.MineListFragmentInjector;
import app.hilt.entry.QuadraticActivityInjector;
import app.hilt.entry.QuadraticFragmentInjector;
import app.hilt.entry.QuadraticListFragmentInjector;
import app.hilt.entry.AiPaintFatherFragmentInjector;
import app.hilt.entry.CutSameEditorActivityInjector;
import app.hilt.entry.MaterialSelectActivityInjector;
import app.hilt.entry.MediaFragmentInjector;
import app.hilt.entry.TemplatePreviewActivityInjector;
import app.hilt.entry.TempListActivityInjector;
import app.hilt.entry.TemplateFatherFragmentInjector;
import app.hilt.entry.TemplateFragmentInjector;
import app.hilt.entry.VideoClipActivityInjector;
import app.hilt.entry.CueWordFragmentInjector;
import app.hilt.entry.CueWordMJFragmentInjector;
import app.hilt.entry.ArtImmersiveActivityInjector;
import app.hilt.entry.ArtMakingActivityInjector;
import app.hilt.entry.MakeArtActivityInjector;
import app.hilt.entry.NormalQuestionActivityInjector;
import app.hilt.entry.WallPapperPayActivityInjector;
import app.hilt.entry.WebViewActivityInjector;
import app.hilt.entry.MakeArtFragmentInjector;
import app.hilt.entry.StyleListSDFragmentInjector;
import app.hilt.entry.HomeImmersionActivityInjector;
import app.hilt.entry.ImmMagicTxtFragmentInjector;
import app.hilt.entry.ImmMirrorFragmentInjector;
import app.hilt.entry.ImmVideoFragmentInjector;
import app.hilt.entry.ImmimageFragmentInjector;
import app.hilt.entry.MagicTxtActivityInjector;
import app.hilt.entry.MidJourFragmentInjector;
import app.hilt.entry.StyleListFragmentInjector;
import app.hilt.entry.MagicListFatherFragmentInjector;
import app.hilt.entry.MagicListFragmentInjector;
import app.hilt.entry.ApplyPartnerActivityInjector;
import app.hilt.entry.ArthMeticActivityInjector;
import app.hilt.entry.ContactServiceActivityInjector;
import app.hilt.entry.EquityCodeCenterActivityInjector;
import app.hilt.entry.MyTeamActivityInjector;
import app.hilt.entry.PartnerCenterActivityInjector;
import app.hilt.entry.PartnerRecruitmentActivityInjector;
import app.hilt.entry.SetUpActivityInjector;
import app.hilt.entry.VIPCenterActivityInjector;
import app.hilt.entry.VIPCenterFirstActivityInjector;
import hiltdeps.VipCenterModuleDeps;
import app.hilt.entry.WebViewLoveActivityInjector;
import app.hilt.entry.MyTeamListFragmentInjector;
import app.hilt.entry.MakeQHeaderImageCropImageActivityInjector;
import app.hilt.entry.MakingHeaderImageActivityInjector;
import app.hilt.entry.QuadraticImmersiveActivityInjector;
import app.hilt.entry.QuadraticMakingActivityInjector;
import app.hilt.entry.PersonListFragmentInjector;
import app.hilt.entry.SamePersonFragmentInjector;
import app.hilt.entry.VideoCropActivityInjector;
import app.hilt.entry.AppGeneratedInjector;
import app.hilt.entry.LCCourseActivityInjector;
import app.hilt.entry.LCCourseDetailActivityInjector;
import app.hilt.entry.LCCourseFragmentInjector;
import hiltdeps.FragmentGetContextFixEntryPoint;
import hiltdeps.FragmentGetContextFixModule;
import hiltdeps.ActivityViewModelFactoryEntryPoint;
import hiltdeps.FragmentViewModelFactoryEntryPoint;
import hiltdeps.ViewModelFactoriesEntryPoint;
import hiltdeps.ActivityViewModelFactoryModule;
import hiltdeps.ActivityCreatorEntryPoint;
import app.hilt.entry.ViewModelFactoryModule;
import hiltdeps.ActivityComponentBuilderEntryPoint;
import app.hilt.entry.FragmentComponentBuilderEntryPoint;
import hiltdeps.ActivityRetainedComponentBuilderEntryPoint;
import hiltdeps.ActivityRetainedLifecycleEntryPoint;
import hiltdeps.ActivityRetainedLifecycleModule;
import hiltdeps.ServiceComponentBuilderEntryPoint;
import app.hilt.entry.ViewComponentBuilderEntryPoint;
import app.hilt.entry.ViewWithFragmentBuilderEntryPoint;
import hiltdeps.ApplicationContextModuleDeps;
import hiltdeps.ActivityModuleDeps;

@i11I1I1i.illll(
        rootDeps = AppAggregatedRoot.class,
        defineComponentDeps = {
                iI11I1.illll.class,
                iI11I1.llI1_2.class,
                iI11I1.l1I11iil11_2.class,
                iI11I1.li11l_2.class,
                iI11I1.IIlIil_2.class,
                iI11I1.Iii1i_2.class,
                iI11I1.iIlIii1lI_2.class,
                iI11I1.i1lli1II_2.class,
                iI11I1.lii1I_2.class,
                iI11I1.IIl1ll1II_2.class,
                iI11I1.iillIiIli_2.class,
                iI11I1.iliillI1_2.class,
                iI11I1.llii1i_2.class,
                iI11I1.liIiii1ll_2.class,
                iI11I1.I1Iili1iI_2.class
        },
        aggregatedDeps = {
                AIDMActivityInjector.class,
                AidmModuleDeps.class,
                VideoPreviewActivityInjector.class,
                BindMobileActivityInjector.class,
                LoginActivityInjector.class,
                MainActivityInjector.class,
                RichTextActivityInjector.class,
                SplashActivityInjector.class,
                GalleryFragmentInjector.class,
                GuidePageActivityInjector.class,
                GuidePagePictureFragmentInjector.class,
                GuidePageVideoFragmentInjector.class,
                GuidePageModuleDeps.class,
                HomeFragmentInjector.class,
                HomeListFragmentInjector.class,
                HomeModuleDeps.class,
                SchoolListFragmentInjector.class,
                MineActivityInjector.class,
                MineFragmentInjector.class,
                SubscribeManagerActivityInjector.class,
                MineModuleDeps.class,
                MineListModuleDeps.class,
                MineAIDMListFragmentInjector.class,
                MineCollectListFragmentInjector.class,
                MineHeaderImageListFragmentInjector.class,
                MineListFragmentInjector.class,
                QuadraticActivityInjector.class,
                QuadraticFragmentInjector.class,
                QuadraticListFragmentInjector.class,
                AiPaintFatherFragmentInjector.class,
                CutSameEditorActivityInjector.class,
                MaterialSelectActivityInjector.class,
                MediaFragmentInjector.class,
                TemplatePreviewActivityInjector.class,
                TempListActivityInjector.class,
                TemplateFatherFragmentInjector.class,
                TemplateFragmentInjector.class,
                VideoClipActivityInjector.class,
                CueWordFragmentInjector.class,
                CueWordMJFragmentInjector.class,
                ArtImmersiveActivityInjector.class,
                ArtMakingActivityInjector.class,
                MakeArtActivityInjector.class,
                NormalQuestionActivityInjector.class,
                WallPapperPayActivityInjector.class,
                WebViewActivityInjector.class,
                MakeArtFragmentInjector.class,
                StyleListSDFragmentInjector.class,
                HomeImmersionActivityInjector.class,
                ImmMagicTxtFragmentInjector.class,
                ImmMirrorFragmentInjector.class,
                ImmVideoFragmentInjector.class,
                ImmimageFragmentInjector.class,
                MagicTxtActivityInjector.class,
                MidJourFragmentInjector.class,
                StyleListFragmentInjector.class,
                MagicListFatherFragmentInjector.class,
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
                VipCenterModuleDeps.class,
                WebViewLoveActivityInjector.class,
                MyTeamListFragmentInjector.class,
                MakeQHeaderImageCropImageActivityInjector.class,
                MakingHeaderImageActivityInjector.class,
                QuadraticImmersiveActivityInjector.class,
                QuadraticMakingActivityInjector.class,
                PersonListFragmentInjector.class,
                SamePersonFragmentInjector.class,
                VideoCropActivityInjector.class,
                AppGeneratedInjector.class,
                LCCourseActivityInjector.class,
                LCCourseDetailActivityInjector.class,
                LCCourseFragmentInjector.class,
                FragmentGetContextFixEntryPoint.class,
                FragmentGetContextFixModule.class,
                ActivityViewModelFactoryEntryPoint.class,
                FragmentViewModelFactoryEntryPoint.class,
                ViewModelFactoriesEntryPoint.class,
                ActivityViewModelFactoryModule.class,
                ActivityCreatorEntryPoint.class,
                ViewModelFactoryModule.class,
                ActivityComponentBuilderEntryPoint.class,
                FragmentComponentBuilderEntryPoint.class,
                ActivityRetainedComponentBuilderEntryPoint.class,
                ActivityRetainedLifecycleEntryPoint.class,
                ActivityRetainedLifecycleModule.class,
                ServiceComponentBuilderEntryPoint.class,
                ViewComponentBuilderEntryPoint.class,
                ViewWithFragmentBuilderEntryPoint.class,
                ApplicationContextModuleDeps.class,
                ActivityModuleDeps.class
        }
)
public final class HiltAggregatedDeps {
}
