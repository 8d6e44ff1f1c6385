/*
 * Connects the app's screens to their presenters through a tree of Hilt components. A singleton
 * root hands out service and activity-retained children. The retained component hands out activity
 * and view-model components, and an activity component hands out fragment and plain view
 * components; each fragment component hands out view-with-fragment components. Every child comes
 * from a small builder that holds its parent implementations and, where the child needs one,
 * requires its Android object or view-model inputs before build(). Injecting an activity or
 * fragment goes through a public inject method that forwards to a private helper, which creates a
 * new presenter (and for a few screens a new adapter) and writes it through a members injector;
 * apart from the activity-retained lifecycle, nothing is cached, so each injection builds fresh
 * objects.
 */
package com.elvivan.start;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvivan.aipaint.aidm.entrance.AIDMActivity;
import com.elvivan.aipaint.aidm.entrance.AIDMActivity_MembersInjector;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.entrance.activity.BindMobileActivity;
import com.elvivan.aipaint.entrance.activity.LoginActivity;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.entrance.activity.RichTextActivity;
import com.elvivan.aipaint.entrance.activity.SplashActivity;
import com.elvivan.aipaint.entrance.presenter.IndexPresenter;
import com.elvivan.aipaint.entrance.presenter.LoginPresenter;
import com.elvivan.aipaint.entrance.presenter.SmsLoginPresenter;
import com.elvivan.aipaint.entrance.presenter.SplashPresenter;
import com.elvivan.aipaint.gallery.GalleryFragment;
import com.elvivan.aipaint.gallery.presenter.GalleryPresenter;
import com.elvivan.aipaint.guide.GuidePageActivity;
import com.elvivan.aipaint.guide.fragment.GuidePagePictureFragment;
import com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.home.HomeFragment;
import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.aipaint.home.presenter.SchoolPresenter;
import com.elvivan.aipaint.home.presenter.HomePresenter;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.aipaint.home.school.SchoolListFragment;
import com.elvivan.aipaint.mine.MineActivity;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivity;
import com.elvivan.aipaint.mine.activity.UserReportActivity;
import com.elvivan.aipaint.mine.activity.UserReportActivity_MembersInjector;
import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.adapter.UserReportAdapter;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragment;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragment;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragment_MembersInjector;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragment;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.mine.presenter.MinePresenter;
import com.elvivan.aipaint.mine.presenter.RefundStatusPresenter;
import com.elvivan.aipaint.mine.presenter.CollectListPresenter;
import com.elvivan.aipaint.mine.presenter.LocalAidmPresenter;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivity;
import com.elvivan.aipaint.quadratic_unit.QuadraticFragment;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.aipaint.tab_aipaint.presenter.PaintPresenter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.TimelinePresenter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.MediaSelectPresenter;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewPresenter;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherFragment;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragment;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplatePresenter;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivity;
import com.elvivan.implement_module_norbezo.meis.videoclip.presenter.VideoClipPresenter;
import com.elvivan.module.common.cueword.CueWordFragment;
import com.elvivan.module.common.cueword.CueWordMJFragment;
import com.elvivan.module.common.cueword.presenter.CueWordPresenter;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.home.activity.MakeArtActivity;
import com.elvivan.module.common.home.activity.NormalQuestionActivity;
import com.elvivan.module.common.home.activity.WallPapperPayActivity;
import com.elvivan.module.common.home.activity.WebViewActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.fragment.StyleListSDFragment;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment;
import com.elvivan.module.common.home.magictxt.MagicTxtActivity;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragment;
import com.elvivan.module.common.home.midjour.presenter.MidjourneyPresenter;
import com.elvivan.module.common.home.midjour.presenter.MidJourPresenter;
import com.elvivan.module.common.home.presenter.HomeImmersionPresenter;
import com.elvivan.module.common.home.presenter.PaintingPresenter3;
import com.elvivan.module.common.home.presenter.MirrorPresenter;
import com.elvivan.module.common.home.presenter.PlaceholderPresenter;
import com.elvivan.module.common.home.presenter.MagicTxtPresenter;
import com.elvivan.module.common.home.presenter.PaintingPresenter;
import com.elvivan.module.common.home.presenter.QuestionListPresenter;
import com.elvivan.module.common.home.presenter.PaintingStylePresenter;
import com.elvivan.module.common.magic.MagicListFatherFragment;
import com.elvivan.module.common.magic.MagicListFragment;
import com.elvivan.module.common.magic.MagicListPresenter;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivity;
import com.elvivan.module.common.mine.activity.ArthMeticActivity;
import com.elvivan.module.common.mine.activity.ContactServiceActivity;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity;
import com.elvivan.module.common.mine.activity.MyTeamActivity;
import com.elvivan.module.common.mine.activity.PartnerCenterActivity;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity;
import com.elvivan.module.common.mine.activity.SetUpActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.activity.VIPCenterFirstActivity;
import com.elvivan.module.common.mine.activity.VipMaxPopActivity;
import com.elvivan.module.common.mine.activity.WebViewLoveActivity;
import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment_MembersInjector;
import com.elvivan.module.common.mine.presenter.ApplyPartnerPresenter;
import com.elvivan.module.common.mine.presenter.QrCodePresenter;
import com.elvivan.module.common.mine.presenter.PartnerPresenter;
import com.elvivan.module.common.mine.presenter.VipCenterPresenter;
import com.elvivan.module.common.mine.presenter.MembershipPresenter;
import com.elvivan.module.common.mine.presenter.LoginPayPresenter;
import com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticMakingActivity;
import com.elvivan.module.common.quadratic.presenter.HeaderImagePresenter;
import com.elvivan.module.common.quadratic.presenter.RecommendPresenter;
import com.elvivan.module.common.sameperson.PersonListFragment;
import com.elvivan.module.common.sameperson.SamePersonFragment;
import com.elvivan.module.common.sameperson.presenter.SamePersonPresenter;
import com.elvivan.module.common.video.activity.VideoCropActivity;
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;
import com.elvivan.module.common.video.presenter.AIDMArtPresenter;
import com.elvivan.module.common.video.presenter.VideoPresenter;
import com.dorveren.course.activity.LCCourseActivity;
import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.fragment.LCCourseFragment;

import com.dorveren.course.presenter.CourseListPresenter;
import com.dorveren.course.presenter.PayPresenter;
import com.elvivan.aipaint.aidm.videopreview.presenter.PreviewTemplatePresenter;
import com.elvivan.aipaint.entrance.presenter.AgreementPresenter;
import com.elvivan.aipaint.home.presenter.DefaultPresenter;
import com.elvivan.aipaint.home.presenter.HomeBannerPresenter;
import com.elvivan.aipaint.home.presenter.WaterfallPresenter;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWPresenter;
import com.elvivan.aipaint.mine.presenter.MinePaintingPresenter;
import com.elvivan.aipaint.mine.presenter.MyPixivPresenter;
import com.elvivan.aipaint.quadratic_unit.presenter.QuadraticHomePresenter;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListPresenter;
import com.elvivan.module.common.cueword.presenter.CueWordType2Presenter;
import com.elvivan.module.common.home.presenter.FaceVideoPresenter;
import com.elvivan.module.common.home.presenter.HomePaintingPresenter;
import com.elvivan.module.common.home.presenter.ArtMakingPresenter;
import com.elvivan.module.common.home.presenter.ArtImmersivePresenter;
import com.elvivan.module.common.home.presenter.MakeArtPresenter;
import com.elvivan.module.common.mine.presenter.EquityPresenter;
import com.elvivan.module.common.mine.presenter.SettingsPresenter;
import com.elvivan.module.common.mine.presenter.TeamPresenter;
import com.elvivan.module.common.quadratic.presenter.ImageUploadPresenter;
import com.elvivan.module.common.quadratic.presenter.PaymentPresenter;
import com.elvivan.module.common.sameperson.presenter.HotPersonPresenter;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import me.charity.core.base.activity.BaseActivity_MembersInjector;
import me.charity.core.base.fragment.BaseFragment_MembersInjector;
import me.charity.core.base.fragment.BaseRCFragment_MembersInjector;

/**
 * Has no state and no public constructor; callers reach the component tree only through builder()
 * or create(), and each of those yields an independent root whose memoized objects are not shared
 * with any other root.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new builder; because its module setters keep nothing, builder().build() gives the
   * same kind of root as create().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Shortcut for a builder with no setters called; each call returns a separate
   * SingletonComponentImpl, so the lifecycle objects memoized under one root are invisible to
   * another.
   */
  public static AppComponents.SingletonC create() {
    return new AppComponentBuilder().build();
  }

  /**
   * Builder for the root component; its only real work is in build(), since both module setters
   * discard their argument after checking it.
   */
  public static final class AppComponentBuilder {
    private AppComponentBuilder() {
    }

    /**
     * Rejects a null module with NullPointerException from Preconditions.checkNotNull, then
     * returns this without storing the module, so passing one has no effect on the component that
     * build() produces.
     */
    @Deprecated
    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same pattern as the setter above: the module is null-checked and dropped, and the builder is
     * returned for chaining.
     */
    @Deprecated
    public AppComponentBuilder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Needs no prior setter calls, since the root has no required inputs; every call creates a new
     * SingletonComponentImpl.
     */
    public AppComponents.SingletonC build() {
      return new SingletonComponentImpl();
    }
  }

  /**
   * Root of the tree; it holds no bindings of its own and serves as the shared parent reference
   * passed to service and activity-retained builders.
   */
  private static final class SingletonComponentImpl extends AppComponents.SingletonC {
    /**
     * Alias for this that child builders receive; field initializers run before the constructor
     * body, so the alias is already set when any builder method can be called.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    private SingletonComponentImpl() {

    }

    /**
     * App receives no member injection here; the method leaves the instance untouched.
     */
    @Override
    public void inject(App app) {

    }

    /**
     * Each call returns a new builder tied to this root; the caller must pass a Service to it
     * before build() or the build fails.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Each call gives a fresh builder; the retained component it produces is the parent of both
     * activity components and view-model components.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns an empty immutable set, so no binding contributes a value to this multibound Boolean
     * flag read by Hilt.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }
  }

  /**
   * Builds an activity-retained component; it takes no Android object, so build() has nothing to
   * check before constructing.
   */
  private static final class ActivityRetainedCBuilder implements AppComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Middle layer between the root and activity components; the only state it owns beyond its
   * parent link is the memoized ActivityRetainedLifecycle provider.
   */
  private static final class ActivityRetainedCImpl extends AppComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Alias for this, passed to the switching provider and to activity builders so they can reach
     * this retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once by initialize() during construction and not reassigned afterwards;
     * getActivityRetainedLifecycle reads it.
     */
    private javax.inject.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned because the SwitchingProvider created inside
      // captures that field; moving this call above the assignment would hand the provider a null
      // root.
      initialize();

    }

    private void initialize() {
      // DoubleCheck.provider wraps the switching provider so the first get() creates the lifecycle
      // and every later get() returns that same object, with locking for concurrent first calls;
      // id 0 selects the lifecycle branch in SwitchingProvider.get().
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Gives the activity builder both this component and the root, so the activity component can
     * reach either ancestor and pass them further down.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns one lifecycle instance for the lifetime of this retained component, because the
     * provider it reads is the DoubleCheck wrapper set in initialize().
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps a numeric id to the binding it should produce, so one provider class can back several
     * bindings; in this component only id 0 is defined.
     */
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction and the sole input that decides which branch of get() runs.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Example: the provider made in initialize() carries id 0, so get() calls the lifecycle
        // module's factory; a provider built with any other id, say 1, reaches default and throws
        // AssertionError carrying 1.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The unchecked cast to T holds because id 0 is only paired with
          // SwitchingProvider<ActivityRetainedLifecycle> in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only for an id with no case; the AssertionError message is the id itself,
          // which identifies the unmapped binding.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity and creates an activity component under a fixed root and retained
   * parent; activity(...) must be called before build().
   */
  private static final class ActivityCBuilder implements AppComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called; build() checks it before constructing the
     * component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public AppComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called, so no ActivityCImpl is
      // built from this builder without an Activity having been supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Injects presenters into activities and hands out fragment, view and view-model builders. Most
   * public inject methods forward to a private helper named with a trailing 2; those with empty
   * bodies leave the activity as it is.
   */
  private static final class ActivityCImpl extends AppComponents.ActivityC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias for this, handed to fragment and view builders so their components can reach this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * activityParam is accepted but not stored, so nothing in this component can return the
     * Activity later.
     */
    private ActivityCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Typical path: MainActivity gets a new IndexPresenter from injectMainActivity2, written
     * through BaseActivity's members injector.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * MaterialSelectActivity receives nothing; the same empty body appears for TempListActivity,
     * MineActivity, ArthMeticActivity, WebViewLoveActivity, QuadraticActivity,
     * ContactServiceActivity, GuidePageActivity, MyTeamActivity and LCCourseActivity below.
     */
    @Override
    public void injectMaterialSelectActivity(MaterialSelectActivity materialSelectActivity) {
    }

    @Override
    public void injectBindMobileActivity(BindMobileActivity bindMobileActivity) {
      injectBindMobileActivity2(bindMobileActivity);
    }

    @Override
    public void injectTempListActivity(TempListActivity tempListActivity) {
    }

    /**
     * Forwards to a helper that creates the common-module HomePresenter, a different class from
     * the aipaint HomePresenter that HomeFragment receives.
     */
    @Override
    public void injectWallPapperPayActivity(WallPapperPayActivity wallPapperPayActivity) {
      injectWallPapperPayActivity2(wallPapperPayActivity);
    }

    @Override
    public void injectArtMakingActivity(ArtMakingActivity artMakingActivity) {
      injectArtMakingActivity2(artMakingActivity);
    }

    @Override
    public void injectAIDMMakingActivity(AIDMMakingActivity aIDMMakingActivity) {
      injectAIDMMakingActivity2(aIDMMakingActivity);
    }

    /**
     * Unlike most activities here, this one receives an adapter rather than a presenter; see
     * injectUserReportActivity2.
     */
    @Override
    public void injectUserReportActivity(UserReportActivity userReportActivity) {
      injectUserReportActivity2(userReportActivity);
    }

    @Override
    public void injectPartnerRecruitmentActivity(
        PartnerRecruitmentActivity partnerRecruitmentActivity) {
      injectPartnerRecruitmentActivity2(partnerRecruitmentActivity);
    }

    @Override
    public void injectMakeArtActivity(MakeArtActivity makeArtActivity) {
      injectMakeArtActivity2(makeArtActivity);
    }

    @Override
    public void injectMakingHeaderImageActivity(
        MakingHeaderImageActivity makingHeaderImageActivity) {
      injectMakingHeaderImageActivity2(makingHeaderImageActivity);
    }

    @Override
    public void injectRichTextActivity(RichTextActivity richTextActivity) {
      injectRichTextActivity2(richTextActivity);
    }

    @Override
    public void injectMineActivity(MineActivity mineActivity) {
    }

    @Override
    public void injectSubscribeManagerActivity(SubscribeManagerActivity subscribeManagerActivity) {
      injectSubscribeManagerActivity2(subscribeManagerActivity);
    }

    @Override
    public void injectArthMeticActivity(ArthMeticActivity arthMeticActivity) {
    }

    /**
     * LoginActivity is wired to SmsLoginPresenter, while BindMobileActivity below receives
     * LoginPresenter; the presenter class does not follow the screen's name, so check the helper
     * before changing either.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectVideoClipActivity(VideoClipActivity videoClipActivity) {
      injectVideoClipActivity2(videoClipActivity);
    }

    @Override
    public void injectPartnerCenterActivity(PartnerCenterActivity partnerCenterActivity) {
      injectPartnerCenterActivity2(partnerCenterActivity);
    }

    @Override
    public void injectArtImmersiveActivity(ArtImmersiveActivity artImmersiveActivity) {
      injectArtImmersiveActivity2(artImmersiveActivity);
    }

    @Override
    public void injectWebViewLoveActivity(WebViewLoveActivity webViewLoveActivity) {
    }

    @Override
    public void injectEquityCodeCenterActivity(
        EquityCodeCenterActivity equityCodeCenterActivity) {
      injectEquityCodeCenterActivity2(equityCodeCenterActivity);
    }

    @Override
    public void injectApplyPartnerActivity(ApplyPartnerActivity applyPartnerActivity) {
      injectApplyPartnerActivity2(applyPartnerActivity);
    }

    @Override
    public void injectTemplatePreviewActivity(TemplatePreviewActivity templatePreviewActivity) {
      injectTemplatePreviewActivity2(templatePreviewActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSetUpActivity(SetUpActivity setUpActivity) {
      injectSetUpActivity2(setUpActivity);
    }

    @Override
    public void injectVIPCenterFirstActivity(VIPCenterFirstActivity vIPCenterFirstActivity) {
      injectVIPCenterFirstActivity2(vIPCenterFirstActivity);
    }

    @Override
    public void injectQuadraticActivity(QuadraticActivity quadraticActivity) {
    }

    @Override
    public void injectContactServiceActivity(ContactServiceActivity contactServiceActivity) {
    }

    @Override
    public void injectGuidePageActivity(GuidePageActivity guidePageActivity) {
    }

    @Override
    public void injectMyTeamActivity(MyTeamActivity myTeamActivity) {
    }

    @Override
    public void injectVIPCenterActivity(VIPCenterActivity vIPCenterActivity) {
      injectVIPCenterActivity2(vIPCenterActivity);
    }

    /**
     * MagicTxtPresenter is also the class given to ImmMagicTxtFragment, but each injection creates
     * its own instance, so the two screens hold separate presenter objects.
     */
    @Override
    public void injectMagicTxtActivity(MagicTxtActivity magicTxtActivity) {
      injectMagicTxtActivity2(magicTxtActivity);
    }

    @Override
    public void injectLCCourseActivity(LCCourseActivity lCCourseActivity) {
    }

    /**
     * AIDMActivity is one of the activities that receives two injected fields; see
     * injectAIDMActivity2 for the order.
     */
    @Override
    public void injectAIDMActivity(AIDMActivity aIDMActivity) {
      injectAIDMActivity2(aIDMActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectLCCourseDetailActivity(LCCourseDetailActivity lCCourseDetailActivity) {
      injectLCCourseDetailActivity2(lCCourseDetailActivity);
    }

    @Override
    public void injectQuadraticMakingActivity(QuadraticMakingActivity quadraticMakingActivity) {
      injectQuadraticMakingActivity2(quadraticMakingActivity);
    }

    @Override
    public void injectCutSameEditorActivity(CutSameEditorActivity cutSameEditorActivity) {
      injectCutSameEditorActivity2(cutSameEditorActivity);
    }

    @Override
    public void injectNormalQuestionActivity(NormalQuestionActivity normalQuestionActivity) {
      injectNormalQuestionActivity2(normalQuestionActivity);
    }

    @Override
    public void injectQuadraticImmersiveActivity(
        QuadraticImmersiveActivity quadraticImmersiveActivity) {
      injectQuadraticImmersiveActivity2(quadraticImmersiveActivity);
    }

    @Override
    public void injectHomeImmersionActivity(HomeImmersionActivity homeImmersionActivity) {
      injectHomeImmersionActivity2(homeImmersionActivity);
    }

    @Override
    public void injectVipMaxPopActivity(VipMaxPopActivity vipMaxPopActivity) {
      injectVipMaxPopActivity2(vipMaxPopActivity);
    }

    @Override
    public void injectVideoPreviewActivity(VideoPreviewActivity videoPreviewActivity) {
      injectVideoPreviewActivity2(videoPreviewActivity);
    }

    @Override
    public void injectMakeQHeaderImageCropImageActivity(
        MakeQHeaderImageCropImageActivity makeQHeaderImageCropImageActivity) {
      injectMakeQHeaderImageCropImageActivity2(makeQHeaderImageCropImageActivity);
    }

    @Override
    public void injectVideoCropActivity(VideoCropActivity videoCropActivity) {
      injectVideoCropActivity2(videoCropActivity);
    }

    /**
     * Each call makes a new builder carrying all three ancestors; a fragment must be supplied
     * before its build().
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builder for views attached directly to this activity; it carries the same three ancestors as
     * the fragment builder and requires a View before build().
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * An empty set means no view-model keys are registered, so the factory built in
     * getHiltInternalFactoryFactory has nothing to match a view model against.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return Collections.<String>emptySet();
    }

    /**
     * Creates a new factory on each call, pairing the empty key set with a fresh ViewModelCBuilder
     * on the retained parent; fragment components delegate here instead of making their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * View-model components hang off the retained component rather than this activity component,
     * which is why only the root and retained parent are passed.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each private helper below creates a brand-new presenter per call, so injecting the same
     * activity object twice overwrites its presenter field with a second instance; the returned
     * instance is the argument itself.
     */
    private ArtMakingActivity injectArtMakingActivity2(ArtMakingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new ArtMakingPresenter());
      return instance;
    }

    private MakingHeaderImageActivity injectMakingHeaderImageActivity2(
        MakingHeaderImageActivity instance) {
      // Header-image making is wired to PaymentPresenter here, separate from HeaderImagePresenter,
      // which goes to MakeQHeaderImageCropImageActivity.
      BaseActivity_MembersInjector.injectMPresenter(instance, new PaymentPresenter());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new SmsLoginPresenter());
      return instance;
    }

    private SubscribeManagerActivity injectSubscribeManagerActivity2(
        SubscribeManagerActivity instance) {
      // SubscribeManagerActivity gets a RefundStatusPresenter; no other screen in this component
      // is given that class.
      BaseActivity_MembersInjector.injectMPresenter(instance, new RefundStatusPresenter());
      return instance;
    }

    private PartnerCenterActivity injectPartnerCenterActivity2(PartnerCenterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new PartnerPresenter());
      return instance;
    }

    private EquityCodeCenterActivity injectEquityCodeCenterActivity2(
        EquityCodeCenterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new EquityPresenter());
      return instance;
    }

    private BindMobileActivity injectBindMobileActivity2(BindMobileActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
      return instance;
    }

    private VIPCenterFirstActivity injectVIPCenterFirstActivity2(VIPCenterFirstActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new VipCenterPresenter());
      return instance;
    }

    private UserReportActivity injectUserReportActivity2(UserReportActivity instance) {
      // Only the adapter field is set, through UserReportActivity's own injector; no presenter is
      // injected for this screen, so BaseActivity's field is left as the activity initialised it.
      UserReportActivity_MembersInjector.injectMUserReportAdapter(instance, new UserReportAdapter());
      return instance;
    }

    private ApplyPartnerActivity injectApplyPartnerActivity2(ApplyPartnerActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new ApplyPartnerPresenter());
      return instance;
    }

    private WallPapperPayActivity injectWallPapperPayActivity2(WallPapperPayActivity instance) {
      // Written fully qualified because the simple name HomePresenter is already imported from the
      // aipaint home package, which injectHomeFragment2 uses.
      BaseActivity_MembersInjector.injectMPresenter(instance, new com.elvivan.module.common.home.presenter.HomePresenter());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new IndexPresenter());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      // WebViewActivity is wired to FaceVideoPresenter; changing it affects only this activity,
      // since no other helper creates that class.
      BaseActivity_MembersInjector.injectMPresenter(instance, new FaceVideoPresenter());
      return instance;
    }

    private ArtImmersiveActivity injectArtImmersiveActivity2(ArtImmersiveActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new ArtImmersivePresenter());
      return instance;
    }

    private SetUpActivity injectSetUpActivity2(SetUpActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new SettingsPresenter());
      return instance;
    }

    private CutSameEditorActivity injectCutSameEditorActivity2(CutSameEditorActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new TimelinePresenter());
      return instance;
    }

    private VIPCenterActivity injectVIPCenterActivity2(VIPCenterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new MembershipPresenter());
      return instance;
    }

    private MagicTxtActivity injectMagicTxtActivity2(MagicTxtActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new MagicTxtPresenter());
      return instance;
    }

    private VideoClipActivity injectVideoClipActivity2(VideoClipActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new VideoClipPresenter());
      return instance;
    }

    private AIDMActivity injectAIDMActivity2(AIDMActivity instance) {
      // Fills two fields in order, first the presenter through BaseActivity's injector and then
      // the hot-art adapter through AIDMActivity's own injector; each receives a new object.
      BaseActivity_MembersInjector.injectMPresenter(instance, new AIDMArtPresenter());
      // AIDMHotArtAdapter is created per injection, so a recreated AIDMActivity starts with an
      // empty, unshared adapter instance.
      AIDMActivity_MembersInjector.injectHotArtAdapter(instance, new AIDMHotArtAdapter());
      return instance;
    }

    private PartnerRecruitmentActivity injectPartnerRecruitmentActivity2(PartnerRecruitmentActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new QrCodePresenter());
      return instance;
    }

    private QuadraticMakingActivity injectQuadraticMakingActivity2(QuadraticMakingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new RecommendPresenter());
      return instance;
    }

    private VideoCropActivity injectVideoCropActivity2(VideoCropActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new VideoPresenter());
      return instance;
    }

    private AIDMMakingActivity injectAIDMMakingActivity2(AIDMMakingActivity instance) {
      // PaintingPresenter also serves ImmimageFragment, yet each injection builds its own
      // instance, so the two screens never share presenter state through this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, new PaintingPresenter());
      return instance;
    }

    private RichTextActivity injectRichTextActivity2(RichTextActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new AgreementPresenter());
      return instance;
    }

    private MakeQHeaderImageCropImageActivity injectMakeQHeaderImageCropImageActivity2(MakeQHeaderImageCropImageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new HeaderImagePresenter());
      return instance;
    }

    private HomeImmersionActivity injectHomeImmersionActivity2(HomeImmersionActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new HomeImmersionPresenter());
      return instance;
    }

    private LCCourseDetailActivity injectLCCourseDetailActivity2(LCCourseDetailActivity instance) {
      // The course detail screen receives PayPresenter from the course module, while
      // LCCourseFragment receives CourseListPresenter from the same module.
      BaseActivity_MembersInjector.injectMPresenter(instance, new PayPresenter());
      return instance;
    }

    private VideoPreviewActivity injectVideoPreviewActivity2(VideoPreviewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new PreviewTemplatePresenter());
      return instance;
    }

    private VipMaxPopActivity injectVipMaxPopActivity2(VipMaxPopActivity instance) {
      // VipMaxPopActivity gets LoginPayPresenter, distinct from the VipCenterPresenter and
      // MembershipPresenter given to the two VIP center activities.
      BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPayPresenter());
      return instance;
    }

    private MakeArtActivity injectMakeArtActivity2(MakeArtActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new MakeArtPresenter());
      return instance;
    }

    private NormalQuestionActivity injectNormalQuestionActivity2(NormalQuestionActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new QuestionListPresenter());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
      return instance;
    }

    private TemplatePreviewActivity injectTemplatePreviewActivity2(TemplatePreviewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, new TemplatePreviewPresenter());
      return instance;
    }

    private QuadraticImmersiveActivity injectQuadraticImmersiveActivity2(QuadraticImmersiveActivity instance) {
      // QuadraticImmersiveActivity receives ImageUploadPresenter; the quadratic making activity
      // above uses RecommendPresenter instead.
      BaseActivity_MembersInjector.injectMPresenter(instance, new ImageUploadPresenter());
      return instance;
    }
  }

  /**
   * Collects the Fragment and creates a fragment component under fixed root, retained and activity
   * parents; fragment(...) must be called before build().
   */
  private static final class FragmentCBuilder implements AppComponents.FragmentC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stays null until fragment(...) is called; build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment arg0) {
      // Null is rejected at once with NullPointerException; a second call replaces the earlier
      // fragment.
      this.fragment = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public AppComponents.FragmentC build() {
      // Throws IllegalStateException when no fragment was supplied, so FragmentCImpl is never
      // built without one.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Injects presenters into fragments, writing each one through either BaseFragment's or
   * BaseRCFragment's members injector; the two guide-page fragments receive nothing.
   */
  private static final class FragmentCImpl extends AppComponents.FragmentC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias for this, passed to builders of views that live inside this fragment.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * fragmentParam is accepted but not stored, so this component keeps no reference to the
     * Fragment it was built for.
     */
    private FragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Forwards to a helper that uses the aipaint HomePresenter, not the common-module class of the
     * same simple name.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
      injectGalleryFragment2(galleryFragment);
    }

    @Override
    public void injectHomeListFragment(HomeListFragment homeListFragment) {
      injectHomeListFragment2(homeListFragment);
    }

    @Override
    public void injectMyTeamListFragment(MyTeamListFragment myTeamListFragment) {
      injectMyTeamListFragment2(myTeamListFragment);
    }

    @Override
    public void injectMidJourFragment(MidJourFragment midJourFragment) {
      injectMidJourFragment2(midJourFragment);
    }

    @Override
    public void injectLCCourseFragment(LCCourseFragment lCCourseFragment) {
      injectLCCourseFragment2(lCCourseFragment);
    }

    @Override
    public void injectStyleListSDFragment(StyleListSDFragment styleListSDFragment) {
      injectStyleListSDFragment2(styleListSDFragment);
    }

    @Override
    public void injectImmimageFragment(ImmimageFragment immimageFragment) {
      injectImmimageFragment2(immimageFragment);
    }

    @Override
    public void injectStyleListFragment(StyleListFragment styleListFragment) {
      injectStyleListFragment2(styleListFragment);
    }

    @Override
    public void injectMineAIDMListFragment(MineAIDMListFragment mineAIDMListFragment) {
      injectMineAIDMListFragment2(mineAIDMListFragment);
    }

    /**
     * GuidePagePictureFragment receives no injection; GuidePageVideoFragment further down is
     * handled the same way.
     */
    @Override
    public void injectGuidePagePictureFragment(
        GuidePagePictureFragment guidePagePictureFragment) {
    }

    @Override
    public void injectMineCollectListFragment(MineCollectListFragment mineCollectListFragment) {
      injectMineCollectListFragment2(mineCollectListFragment);
    }

    @Override
    public void injectMakeArtFragment(MakeArtFragment makeArtFragment) {
      injectMakeArtFragment2(makeArtFragment);
    }

    @Override
    public void injectPersonListFragment(PersonListFragment personListFragment) {
      injectPersonListFragment2(personListFragment);
    }

    @Override
    public void injectHomeFatherFragment(HomeFatherFragment homeFatherFragment) {
      injectHomeFatherFragment2(homeFatherFragment);
    }

    @Override
    public void injectImmMirrorFragment(ImmMirrorFragment immMirrorFragment) {
      injectImmMirrorFragment2(immMirrorFragment);
    }

    @Override
    public void injectImmMagicTxtFragment(ImmMagicTxtFragment immMagicTxtFragment) {
      injectImmMagicTxtFragment2(immMagicTxtFragment);
    }

    @Override
    public void injectImmVideoFragment(ImmVideoFragment immVideoFragment) {
      injectImmVideoFragment2(immVideoFragment);
    }

    @Override
    public void injectTemplateFatherFragment(TemplateFatherFragment templateFatherFragment) {
      injectTemplateFatherFragment2(templateFatherFragment);
    }

    @Override
    public void injectMagicListFragment(MagicListFragment magicListFragment) {
      injectMagicListFragment2(magicListFragment);
    }

    @Override
    public void injectMineListFragment(MineListFragment mineListFragment) {
      injectMineListFragment2(mineListFragment);
    }

    @Override
    public void injectMediaFragment(MediaFragment mediaFragment) {
      injectMediaFragment2(mediaFragment);
    }

    @Override
    public void injectSchoolFragment(SchoolFragment schoolFragment) {
      injectSchoolFragment2(schoolFragment);
    }

    @Override
    public void injectGuidePageVideoFragment(GuidePageVideoFragment guidePageVideoFragment) {
    }

    @Override
    public void injectCueWordMJFragment(CueWordMJFragment cueWordMJFragment) {
      injectCueWordMJFragment2(cueWordMJFragment);
    }

    @Override
    public void injectQuadraticFragment(QuadraticFragment quadraticFragment) {
      injectQuadraticFragment2(quadraticFragment);
    }

    @Override
    public void injectMineHeaderImageListFragment(MineHeaderImageListFragment mineHeaderImageListFragment) {
      injectMineHeaderImageListFragment2(mineHeaderImageListFragment);
    }

    @Override
    public void injectCueWordFragment(CueWordFragment cueWordFragment) {
      injectCueWordFragment2(cueWordFragment);
    }

    @Override
    public void injectMagicListFatherFragment(MagicListFatherFragment magicListFatherFragment) {
      injectMagicListFatherFragment2(magicListFatherFragment);
    }

    @Override
    public void injectMineAIDMNEWListFragment(MineAIDMNEWListFragment mineAIDMNEWListFragment) {
      injectMineAIDMNEWListFragment2(mineAIDMNEWListFragment);
    }

    @Override
    public void injectQuadraticListFragment(QuadraticListFragment quadraticListFragment) {
      injectQuadraticListFragment2(quadraticListFragment);
    }

    @Override
    public void injectSchoolListFragment(SchoolListFragment schoolListFragment) {
      injectSchoolListFragment2(schoolListFragment);
    }

    @Override
    public void injectAiPaintFatherFragment(AiPaintFatherFragment aiPaintFatherFragment) {
      injectAiPaintFatherFragment2(aiPaintFatherFragment);
    }

    @Override
    public void injectTemplateFragment(TemplateFragment templateFragment) {
      injectTemplateFragment2(templateFragment);
    }

    @Override
    public void injectSamePersonFragment(SamePersonFragment samePersonFragment) {
      injectSamePersonFragment2(samePersonFragment);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
      injectMineFragment2(mineFragment);
    }

    /**
     * Passes all four ancestors, including this fragment component, to the builder for views
     * attached to a fragment.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Delegates to the parent activity component, so a fragment gets a factory built exactly as
     * its activity's would be, and each call returns a new factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private MidJourFragment injectMidJourFragment2(MidJourFragment instance) {
      // MidjourneyPresenter differs from MidJourPresenter, which StyleListFragment receives; both
      // are imported separately from the midjour presenter package.
      BaseFragment_MembersInjector.injectMPresenter(instance, new MidjourneyPresenter());
      return instance;
    }

    private SamePersonFragment injectSamePersonFragment2(SamePersonFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new SamePersonPresenter());
      return instance;
    }

    private ImmMagicTxtFragment injectImmMagicTxtFragment2(ImmMagicTxtFragment instance) {
      // Same presenter class as MagicTxtActivity, but a separate instance per injection, so the
      // activity and this fragment do not share state.
      BaseFragment_MembersInjector.injectMPresenter(instance, new MagicTxtPresenter());
      return instance;
    }

    private MineListFragment injectMineListFragment2(MineListFragment instance) {
      // Written through BaseRCFragment's injector; the injector is named after the base class that
      // declares mPresenter, so the choice between BaseRCFragment and BaseFragment must follow
      // each fragment's actual superclass.
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new MinePaintingPresenter());
      return instance;
    }

    private SchoolListFragment injectSchoolListFragment2(SchoolListFragment instance) {
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new SchoolPresenter());
      return instance;
    }

    private MineCollectListFragment injectMineCollectListFragment2(
        MineCollectListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new CollectListPresenter());
      return instance;
    }

    private MineAIDMListFragment injectMineAIDMListFragment2(MineAIDMListFragment instance) {
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new LocalAidmPresenter());
      // Runs after the presenter is set; the adapter goes through MineAIDMListFragment's own
      // injector and is a new object on every injection.
      MineAIDMListFragment_MembersInjector.injectMyAIDMAdapter(instance, new MyAIDMAdapter());
      return instance;
    }

    private LCCourseFragment injectLCCourseFragment2(LCCourseFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new CourseListPresenter());
      return instance;
    }

    private MakeArtFragment injectMakeArtFragment2(MakeArtFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new HomePaintingPresenter());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // HomePresenter here resolves to the imported aipaint home class; the common-module class
      // with the same simple name is only used by WallPapperPayActivity.
      BaseFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
      return instance;
    }

    private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new GalleryPresenter());
      return instance;
    }

    private PersonListFragment injectPersonListFragment2(PersonListFragment instance) {
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new HotPersonPresenter());
      return instance;
    }

    private MediaFragment injectMediaFragment2(MediaFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new MediaSelectPresenter());
      return instance;
    }

    private HomeFatherFragment injectHomeFatherFragment2(HomeFatherFragment instance) {
      // HomeFatherFragment gets DefaultPresenter, while the HomeFragment and HomeListFragment
      // under the same home package get HomePresenter and WaterfallPresenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, new DefaultPresenter());
      return instance;
    }

    private CueWordFragment injectCueWordFragment2(CueWordFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new CueWordPresenter());
      return instance;
    }

    private MineAIDMNEWListFragment injectMineAIDMNEWListFragment2(MineAIDMNEWListFragment instance) {
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new MineAIDMNEWPresenter());
      return instance;
    }

    private MyTeamListFragment injectMyTeamListFragment2(MyTeamListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new TeamPresenter());
      // Second field for this fragment, set after its presenter; the team list adapter is created
      // fresh on each injection.
      MyTeamListFragment_MembersInjector.injectMyTeamListAdapter(instance, new MyTeamListAdapter());
      return instance;
    }

    private ImmimageFragment injectImmimageFragment2(ImmimageFragment instance) {
      // New PaintingPresenter per injection, independent of the one AIDMMakingActivity receives.
      BaseFragment_MembersInjector.injectMPresenter(instance, new PaintingPresenter());
      return instance;
    }

    private MagicListFatherFragment injectMagicListFatherFragment2(
        MagicListFatherFragment instance) {
      // MagicListFatherFragment and MagicListFragment both receive MagicListPresenter, through
      // different injectors, and each gets its own instance.
      BaseFragment_MembersInjector.injectMPresenter(instance, new MagicListPresenter());
      return instance;
    }

    private StyleListFragment injectStyleListFragment2(StyleListFragment instance) {
      // MidJourPresenter is the class for the style list; keep it distinct from
      // MidjourneyPresenter when editing either helper.
      BaseFragment_MembersInjector.injectMPresenter(instance, new MidJourPresenter());
      return instance;
    }

    private CueWordMJFragment injectCueWordMJFragment2(CueWordMJFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new CueWordType2Presenter());
      return instance;
    }

    private TemplateFatherFragment injectTemplateFatherFragment2(TemplateFatherFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new TempListPresenter());
      return instance;
    }

    private HomeListFragment injectHomeListFragment2(HomeListFragment instance) {
      // WaterfallPresenter here is the imported aipaint home class; QuadraticListFragment uses a
      // different class of the same simple name.
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new WaterfallPresenter());
      return instance;
    }

    private MagicListFragment injectMagicListFragment2(MagicListFragment instance) {
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new MagicListPresenter());
      return instance;
    }

    private QuadraticFragment injectQuadraticFragment2(QuadraticFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new QuadraticHomePresenter());
      return instance;
    }

    private QuadraticListFragment injectQuadraticListFragment2(QuadraticListFragment instance) {
      // Fully qualified because the simple name WaterfallPresenter is already imported from the
      // aipaint home presenter package, which HomeListFragment receives.
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new com.elvivan.aipaint.quadratic_unit.presenter.WaterfallPresenter());
      return instance;
    }

    private AiPaintFatherFragment injectAiPaintFatherFragment2(AiPaintFatherFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new PaintPresenter());
      return instance;
    }

    private TemplateFragment injectTemplateFragment2(TemplateFragment instance) {
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new TemplatePresenter());
      return instance;
    }

    private MineFragment injectMineFragment2(MineFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
      return instance;
    }

    private MineHeaderImageListFragment injectMineHeaderImageListFragment2(
        MineHeaderImageListFragment instance) {
      // MineHeaderImageListFragment gets MyPixivPresenter through BaseRCFragment's injector, like
      // the other mine list fragments.
      BaseRCFragment_MembersInjector.injectMPresenter(instance, new MyPixivPresenter());
      return instance;
    }

    private ImmMirrorFragment injectImmMirrorFragment2(ImmMirrorFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new MirrorPresenter());
      return instance;
    }

    private ImmVideoFragment injectImmVideoFragment2(ImmVideoFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new PlaceholderPresenter());
      return instance;
    }

    private SchoolFragment injectSchoolFragment2(SchoolFragment instance) {
      // SchoolFragment gets HomeBannerPresenter, while its child list fragment SchoolListFragment
      // gets SchoolPresenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, new HomeBannerPresenter());
      return instance;
    }

    private StyleListSDFragment injectStyleListSDFragment2(StyleListSDFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, new PaintingStylePresenter());
      return instance;
    }
  }

  /**
   * Requires a View; the four ancestors are fixed when a fragment component creates this builder
   * and cannot be changed afterwards.
   */
  private static final class ViewWithFragmentCBuilder implements AppComponents.ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() checks it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View arg0) {
      // Rejects null with NullPointerException and returns this; a later call replaces the stored
      // view.
      this.view = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public AppComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Declares no injection methods of its own; it only keeps references to its four ancestors, and
   * the View passed in is not stored.
   */
  private static final class ViewWithFragmentCImpl extends AppComponents.ViewWithFragmentC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Alias for this, kept in the same shape as the other components.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for views attached to an activity without a fragment; compared with the fragment-view
   * builder it carries one ancestor fewer.
   */
  private static final class ViewCBuilder implements AppComponents.ViewC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view(...) is called; build() checks it.
     */
    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View arg0) {
      this.view = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public AppComponents.ViewC build() {
      // Throws IllegalStateException when no view was supplied, so ViewCImpl is never built
      // without one.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Keeps only the root, retained and activity references; the View argument is dropped and no
   * injection methods are declared here.
   */
  private static final class ViewCImpl extends AppComponents.ViewC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle; the two setters may be called in
   * either order, but both must run before build().
   */
  private static final class ViewModelCBuilder implements AppComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called; build() checks it first.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called; build() checks it second.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle arg0) {
      // Null is rejected immediately with NullPointerException; a second call replaces the stored
      // handle.
      this.savedStateHandle = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle arg0) {
      // Same rule as the handle setter: null throws at once, and a repeat call replaces the
      // earlier lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public AppComponents.ViewModelC build() {
      // Both checks run before anything is constructed; example: calling only
      // savedStateHandle(...) passes this check and fails on the next one with
      // IllegalStateException, and no component is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Keeps no reference to the SavedStateHandle or ViewModelLifecycle it was built with; its only
   * service is the empty view-model map.
   */
  private static final class ViewModelCImpl extends AppComponents.ViewModelC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // An empty immutable map, so no view model can be supplied by key through this component,
      // which matches the empty key set from getViewModelKeys.
      return Collections.<String, javax.inject.Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * Collects the Service for a service component under the root; service(...) must be called
   * before build().
   */
  private static final class ServiceCBuilder implements AppComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Null until service(...) is called; build() checks it.
     */
    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service arg0) {
      // Rejects null with NullPointerException and returns this; calling again replaces the
      // earlier service.
      this.service = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public AppComponents.ServiceC build() {
      // Throws IllegalStateException when no service was supplied, so ServiceCImpl is never built
      // without one.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds only the root reference; the Service is not stored and this class declares no injection
   * methods.
   */
  private static final class ServiceCImpl extends AppComponents.ServiceC {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Alias for this, kept in the same shape as the other components.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
