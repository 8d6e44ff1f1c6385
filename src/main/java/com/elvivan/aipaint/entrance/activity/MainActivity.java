/*
 * Hosts the bottom-tab shell of the app and the work that follows launch. selectTab restyles the
 * four tab labels and calls switchFragment, which shows one of three cached fragments in a single
 * container: home for tab 1, mine for tab 2, and one AI-paint fragment for tabs 3 to 6. onCreate
 * shows at most one of three things: the update-success popup, the VIP upgrade page or the home
 * interstitial ad. It then starts the presenter requests and restarts any generation task that
 * AppSettings still records as running. A status bubble (qipao) mirrors the stored task status,
 * and intents, sticky EventBus messages and presenter callbacks feed tab changes, result screens
 * and popups.
 */
package com.elvivan.aipaint.entrance.activity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.TrackParamsBlock;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityMainBinding;
import com.elvivan.aipaint.entrance.presenter.IndexPresenter;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.service.MakeAIDMService;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.gromore.GMInterstitialFullADManager;
import com.elvivan.gromore.util.GromoreAdLoader;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SchemeInfoBean;
import com.elvivan.module.common.bean.UpdateSuccessBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.mine.activity.VipMaxPopActivity;
import com.elvivan.module.common.room.AidmRoomManager;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.track.TrackEventKeys;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.ShortcutHelper;
import com.elvivan.module.common.util.TouchOutsideHelper;
import com.elvivan.module.common.widget.dialog.AidmMakeFailedXpopup;
import com.elvivan.module.common.widget.dialog.AidmMakeSuccessXpopup;
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup;
import com.elvivan.module.common.widget.dialog.QuitXpopup;
import com.elvivan.module.common.widget.dialog.UpdateSuccessXpopup;
import com.lxj.xpopup.XPopup;

import contract.IndexContract;

import dagger.hilt.android.AndroidEntryPoint;

import event.EventMessage;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.charity.core.aop.TrackClick;
import me.charity.core.base.fragment.BaseBindingFragment;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.ex.ArouterNavigationKt;
import me.charity.core.ex.ImageLoadExtKt;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.ex.TextViewGradientKt;
import me.charity.core.service.BaseTaskService;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import router.RouteNavigator;

/**
 * Router-registered, Hilt-injected MVP view for IndexPresenter. Tab numbers used throughout are 1
 * for home, 2 for mine, and 3, 4, 5 and 6 for pages inside the AI-paint fragment. Tab 5 is the
 * quadratic page, and tab 3 and tab 6 are the two art routes.
 */
@Route(path = "/app/entrance/MainActivity")
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity<ActivityMainBinding, IndexContract.IndexView, IndexPresenter> implements IndexContract.IndexView {

    /**
     * Last tab number applied. selectTab skips a repeat of the same tab except tab 2. The AI-paint
     * tab listener also writes 3, 4, 5 or 6 here directly.
     */
    private int currentPage;
    /**
     * Fragments keyed by class name. Each one is created and added to the container once, then
     * only hidden and shown.
     */
    private HashMap<String, BaseBindingFragment> fragmentCache = new HashMap<>();
    private FragmentManager fragmentManager;
    /**
     * Class name of the fragment now shown, so the next switch can hide it. It is null before the
     * first switch, and containsKey(null) is then false, so nothing is hidden.
     */
    private String currentFragmentName;
    /**
     * True while the AI-paint visibility listener reports VISIBLE. While it is set, tab clicks and
     * the back key are ignored.
     */
    public boolean aiPaintVisible = false;
    private long lastActionTime = 0;

    // routerTag
    @Autowired(name = "select_tab")
    int mSelectTab;
    /**
     * Sub-tab handed to MineFragment on every switch to tab 2. onNewIntent refreshes it.
     */
    @Autowired(name = "mine_tab")
    int mMineTab;
    /**
     * Result kind read from the intent, 1 to 4 (see handleIntentData). onUserInfoLoaded resets it
     * to 0.
     */
    @Autowired(name = "type")
    int mType;
    /**
     * Deep-link data applied once, after user info has loaded, and then cleared.
     */
    @Autowired(name = "schemeInfoBean")
    SchemeInfoBean mSchemeInfoBean;

    /**
     * Created on first use by showHomeAd and reused for later loads.
     */
    private GMInterstitialFullADManager homeAdManager;
    private HomeRecycleViewBean homeRecycleBean;
    private MakeHeaderImageBean headerImageBean2;
    private QuadraticListBean quadraticBean2;
    private AIDMDBBean aidmBean2;
    /**
     * Set to 1 once any AI-paint tab (3 to 6) has been selected, and only ever set to 1 here. It
     * decides the order of steps in selectTabFromAddMenu.
     */
    private int pendingTabMode;
    /**
     * Whether the float-ball banner should be shown. selectTab re-shows layerCourse when this is
     * true, and the AI-paint tabs hide the banner again.
     */
    private boolean courseBannerShown = false;
    /**
     * Level seen at the first onUserInfoRefresh. The value -1 marks that no level has been
     * recorded yet.
     */
    private int lastVipLevel = -1;

    /**
     * Each of the three popups below is built on first use and kept for reuse.
     */
    private UpdateSuccessXpopup updateSuccessPopup;
    private AidmMakeFailedXpopup makeFailedPopup;
    private AidmMakeSuccessXpopup makeSuccessPopup;
    /**
     * Whether the task bubble should be shown. switchFragment restores the bubble from this flag,
     * and the mine tab clears it.
     */
    private boolean taskStatusVisible = false;

    @TrackClick
    @Override
    public void onClick(View view) {
        onClickAroundBody(this, view, null);
    }

    // Second and third names of the click body (MainActivityCallClosure, MainActivityAroundClosure).
    static final void dispatchClick(MainActivity target, View view, JoinPoint joinPoint) {
        onClickAroundBody(target, view, joinPoint);
    }

    static final void clickAroundBody(MainActivity target, View view, JoinPoint joinPoint) {
        onClickAroundBody(target, view, joinPoint);
    }

    /**
     * Maps view ids to actions. Main goes to tab 1, mine and the bubble go to tab 2, aihuahua to
     * tab 3 and touxiang to tab 5. Course opens the VIP page, course_close dismisses the banner,
     * and the plus button toggles the add menu. Nothing happens while the AI-paint overlay is
     * visible.
     */
    static final void onClickAroundBody(MainActivity target, View view, JoinPoint joinPoint) {
        if (target.aiPaintVisible) return;
        if (view.getId() == R.id.main_page) {
            target.selectTab(1);
        } else if (view.getId() == R.id.mine_page) {
            target.selectTab(2);
        } else if (view.getId() == R.id.aihuahua) {
            target.selectTab(3);
        } else if (view.getId() == R.id.touxiang) {
            target.selectTab(5);
            // The hot marker is hidden once the tab it points at has been opened.
            target.binding.imageDyHot.setVisibility(View.GONE);
        } else if (view.getId() == R.id.course) {
            ArouterNavigationKt.navigateActivityWithAnim(target, "/mine/VipMaxPopActivity", null, 0, 0);
        } else if (view.getId() == R.id.course_close) {
            // Clearing the flag keeps later calls to selectTab from making the banner visible
            // again.
            target.courseBannerShown = false;
            target.binding.layerCourse.setVisibility(View.GONE);
        } else if (view.getId() == R.id.qipao) {
            target.selectTab(2);
        } else if (view.getId() == R.id.image_home_add) {
            // The rotation of the plus icon doubles as the menu state. It is 0 when closed, and
            // opening animates it to 45, so a later click sees non-zero and closes the menu.
            if (target.binding.imageHomeAdd.getRotation() == 0) {
                target.toggleAddMenu(true);
            } else {
                target.toggleAddMenu(false);
            }
        }
    }

    @Override
    public boolean enableImmersionBar() {
        return true;
    }

    /**
     * Enables the event bus so that stickyMessageEventBusMain receives messages.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * bindClickViews routes these views to onClick. tabBg and bottomBlackView match no branch in
     * the click body, so clicks on them do nothing. The first tab is then selected, and the
     * add-menu item listeners are attached last.
     */
    private void initView() {
        bindClickViews(binding.mainPage, binding.minePage, binding.tabBg, binding.course, binding.courseClose, binding.aihuahua, binding.imageHomeAdd, binding.touxiang, binding.bottomBlackView, binding.qipao);
        // Falls back to the home tab when the router supplied no tab.
        selectTab(mSelectTab != 0 ? mSelectTab : 1);
        bindClickListeners();
    }

    /**
     * Each add-menu item opens one route through RouteNavigator.navigate with its own forwarder
     * object bound to this activity.
     */
    private void bindClickListeners() {
        binding.layerAddbuttonLayout.imgSdTextImage.setOnClickListener(view -> onAiPaintClick(view));
        binding.layerAddbuttonLayout.imgSdImgimg.setOnClickListener(view -> onCreateArtClick(view));
        binding.layerAddbuttonLayout.imgMj.setOnClickListener(view -> onMidJourneyClick(view));
        binding.layerAddbuttonLayout.imageGallery.setOnClickListener(view -> onGalleryClick(view));
        binding.layerAddbuttonLayout.imageHeadAvatar.setOnClickListener(view -> onQuadraticClick(view));
    }

    private void onAiPaintClick(View view) {
        com.elvivan.aipaint.util.RouteNavigator.navigate(1, "/art/MakeArtFragment", null, null, new TabSelectForwarder5(this), this);
    }

    /**
     * Same route as the AI-paint item, but it also passes a NeedJsonBean serialized with
     * openImagePop set to 1.
     */
    private void onCreateArtClick(View view) {
        NeedJsonBean jsonBean = new NeedJsonBean();
        jsonBean.setOpenImagePop(1);
        com.elvivan.aipaint.util.RouteNavigator.navigate(1, "/art/MakeArtFragment", null, GsonUtils.toJson(jsonBean), new TabSelectForwarder3(this), this);
    }

    private void onMidJourneyClick(View view) {
        com.elvivan.aipaint.util.RouteNavigator.navigate(1, "/art/MidJourFragment", null, null, new TabSelectForwarder1(this), this);
    }

    private void onGalleryClick(View view) {
        com.elvivan.aipaint.util.RouteNavigator.navigate(1, "/app/gallery/GalleryFragment", null, null, new TabSelectForwarder4(this), this);
    }

    private void onQuadraticClick(View view) {
        com.elvivan.aipaint.util.RouteNavigator.navigate(1, "/app/quadratic_unit/QuadraticFragment", null, null, new TabSelectForwarder2(this), this);
    }

    /**
     * Closes the add menu and switches to the given tab; the switch waits for the
     * close animation unless an AI painting tab has already been opened.
     */
    final void selectTabFromAddMenu(int tab) {
        if (pendingTabMode == 1) {
            selectTab(tab);
            toggleAddMenu(false);
        } else {
            toggleAddMenu(false);
            // The 500 ms delay matches the rotation and fade durations in toggleAddMenu, so the
            // tab changes only after the menu has closed.
            binding.imageHomeAdd.postDelayed(() -> selectTab(tab), 500);
        }
    }

    /**
     * Opening rotates the plus icon from 0 to 45 degrees and fades in the blur and dark layers
     * over 500 ms. It then scales four item views up from 0 with start offsets of 0, 100, 200 and
     * 300 ms and 250 ms each, so the last one ends at 550 ms. Closing runs the reverse with no
     * offsets.
     */
    private void toggleAddMenu(boolean show) {
        if (show) {
            binding.imageHomeAdd.setRotation(0);
            binding.imageHomeAdd.animate().rotation(45).setDuration(500).start();
            // The container is made visible before the animations start, because animations on
            // views inside a GONE parent would not be seen.
            binding.layerAddbuttonLayout.rootContainer.setVisibility(View.VISIBLE);

            binding.layerAddbuttonLayout.blurView.setAlpha(0f);
            binding.layerAddbuttonLayout.blurView.animate().alpha(1f).setDuration(500).start();
            binding.layerAddbuttonLayout.txtAddBlackLayout.setAlpha(0f);
            binding.layerAddbuttonLayout.txtAddBlackLayout.animate().alpha(1f).setDuration(500).start();

            Animation anim1 = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim1.setDuration(250);
            // fillAfter keeps the final scale. Without it, a view animation reverts the view to
            // its original scale once it ends.
            anim1.setFillAfter(true);
            binding.layerAddbuttonLayout.imgSdTextImage.startAnimation(anim1);

            Animation anim2 = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim2.setStartOffset(100);
            anim2.setDuration(250);
            anim2.setFillAfter(true);
            binding.layerAddbuttonLayout.imgSdImgimg.startAnimation(anim2);

            Animation anim3 = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim3.setStartOffset(200);
            anim3.setDuration(250);
            anim3.setFillAfter(true);
            binding.layerAddbuttonLayout.imgMj.startAnimation(anim3);

            Animation anim4 = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim4.setStartOffset(300);
            anim4.setDuration(250);
            anim4.setFillAfter(true);
            binding.layerAddbuttonLayout.homeButtonBottomRight.startAnimation(anim4);
        } else {
            // The close starts from 45 explicitly, so the icon always turns back to 0 even if the
            // open animation had not finished.
            binding.imageHomeAdd.setRotation(45);
            binding.imageHomeAdd.animate().rotation(0).setDuration(500).start();

            binding.layerAddbuttonLayout.blurView.setAlpha(1f);
            binding.layerAddbuttonLayout.blurView.animate().alpha(0f).setDuration(500).start();
            binding.layerAddbuttonLayout.txtAddBlackLayout.setAlpha(1f);
            binding.layerAddbuttonLayout.txtAddBlackLayout.animate().alpha(0f).setDuration(500).start();

            Animation anim1 = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim1.setDuration(250);
            anim1.setFillAfter(true);
            binding.layerAddbuttonLayout.imgSdTextImage.startAnimation(anim1);

            Animation anim2 = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim2.setDuration(250);
            anim2.setFillAfter(true);
            binding.layerAddbuttonLayout.imgSdImgimg.startAnimation(anim2);

            Animation anim3 = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim3.setDuration(250);
            anim3.setFillAfter(true);
            binding.layerAddbuttonLayout.imgMj.startAnimation(anim3);

            Animation anim4 = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim4.setDuration(250);
            anim4.setFillAfter(true);
            binding.layerAddbuttonLayout.homeButtonBottomRight.startAnimation(anim4);

            // The container is hidden only after the 500 ms fade. Until then onBackPressed still
            // sees it as VISIBLE and ignores the back key.
            binding.layerAddbuttonLayout.txtAddBlackLayout.postDelayed(() -> {
                binding.layerAddbuttonLayout.rootContainer.setVisibility(View.GONE);
            }, 500);
        }
    }

    /**
     * Returns the cached fragment of the given class, creating and adding it when missing.
     */
    private BaseBindingFragment getOrCreateFragment(Class clazz, FragmentTransaction fragmentTransaction) throws IllegalAccessException, InstantiationException {
        BaseBindingFragment fragment = fragmentCache.get(clazz.getName());
        if (fragment == null) {
            // newInstance needs an accessible no-argument constructor. Otherwise it throws, and
            // the caller handles the exception.
            fragment = (BaseBindingFragment) clazz.newInstance();
            fragmentCache.put(clazz.getName(), fragment);
            // The add is only staged on the given transaction, so the fragment is attached when
            // that transaction commits.
            fragmentTransaction.add(R.id.fragment_container, fragment);
        }
        return fragment;
    }

    /**
     * Hides the current fragment and shows the one belonging to the given tab.
     */
    private void switchFragment(int position) {
        // Every exception is caught and printed. An uncommitted transaction changes nothing, so a
        // failure leaves the old fragment on screen. A position outside 1 to 6 leaves
        // targetFragment null, and that failure is caught here in the same way.
        try {
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Hides the previous fragment inside the same transaction, so that the hide and the
            // show commit together.
            if (fragmentCache.containsKey(currentFragmentName) && fragmentCache.get(currentFragmentName) != null) {
                ft.hide(fragmentCache.get(currentFragmentName));
            }
            BaseBindingFragment targetFragment = null;
            // Any tab switch restores the bubble while a task status is pending. Case 2 below
            // hides it again.
            if (taskStatusVisible) {
                binding.qipao.setVisibility(View.VISIBLE);
            }
            switch (position) {
                case 1:
                    targetFragment = getOrCreateFragment(HomeFatherFragment.class, ft);
                    HomeFatherFragment homeFragment = (HomeFatherFragment) targetFragment;
                    // The callback is replaced on every switch to home and lets HomeFatherFragment
                    // request another bottom tab.
                    homeFragment.setMainActivityCallback(new TabSwitchListener() {
                        @Override
                        public void onTabSwitch(int tabPosition) {
                            selectTab(tabPosition);
                        }
                    });
                    Tracker.setPageTrackNode(this, (TrackParamsBlock) MainActivity::trackAiPaintingTab);
                    // Home always reopens on its first sub-tab.
                    homeFragment.selectFirstTab();
                    break;
                case 2:
                    targetFragment = getOrCreateFragment(MineFragment.class, ft);
                    ((MineFragment) targetFragment).setMineTab(mMineTab);
                    Tracker.setPageTrackNode(this, (TrackParamsBlock) MainActivity::trackCommunityPage);
                    // Opening the mine tab acknowledges the bubble. Any status other than 0 or 1
                    // (running) becomes 4, which updateTaskStatus leaves untouched. For example, a
                    // status of 2 becomes 4 and the bubble stays hidden. A status of 1 is kept, so
                    // the next onResume shows the bubble again.
                    taskStatusVisible = false;
                    if (AppSettings.getTaskStatus() != 1 && AppSettings.getTaskStatus() != 0) {
                        AppSettings.setTaskStatus(4);
                    }
                    binding.qipao.setVisibility(View.GONE);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Tabs 3 to 6 share one AiPaintFatherFragment. The position is passed to its
                    // own selectTab at the end of this case.
                    targetFragment = getOrCreateFragment(AiPaintFatherFragment.class, ft);
                    AiPaintFatherFragment aiPaintFragment = (AiPaintFatherFragment) targetFragment;
                    // When the inner page reports VISIBLE, the black overlays appear, tab clicks
                    // and back presses are blocked, and a pending bubble is hidden. The reverse
                    // happens when it reports any other visibility.
                    aiPaintFragment.setMakeArtListener(new MakeArtFragment.VisibilityListener() {
                        @Override
                        public void onVisibilityChanged(int visibility) {
                            binding.bottomBlackView.setVisibility(visibility);
                            binding.topBlackView.setVisibility(visibility);
                            MainActivity.this.aiPaintVisible = (visibility == View.VISIBLE);
                            if (taskStatusVisible) {
                                binding.qipao.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                            }
                        }
                    });
                    // Re-highlights the bottom labels from inside the AI-paint fragment. The
                    // quadratic route highlights touxiang and sets currentPage to 5. Other routes
                    // highlight aihuahua, and currentPage becomes 3 for MakeArt, 6 for MidJour and
                    // 4 for anything else. currentPage is written without a fragment switch.
                    aiPaintFragment.setTabSelectListener(new AiPaintFatherFragment.TabSelectListener() {
                        @Override
                        public void onTabSelected(String fragmentName) {
                            if (fragmentName.equals("/app/quadratic_unit/QuadraticFragment")) {
                                binding.mainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabTextStyle(binding.mainPage, false);
                                binding.minePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabTextStyle(binding.minePage, false);
                                binding.aihuahua.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabTextStyle(binding.aihuahua, false);
                                binding.touxiang.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_16));
                                setTabTextStyle(binding.touxiang, true);
                                currentPage = 5;
                            } else {
                                binding.mainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabTextStyle(binding.mainPage, false);
                                binding.minePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabTextStyle(binding.minePage, false);
                                binding.aihuahua.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_16));
                                setTabTextStyle(binding.aihuahua, true);
                                binding.touxiang.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabTextStyle(binding.touxiang, false);

                                if (fragmentName.equals("/art/MakeArtFragment")) {
                                    currentPage = 3;
                                } else if (fragmentName.equals("/art/MidJourFragment")) {
                                    currentPage = 6;
                                } else {
                                    currentPage = 4;
                                }
                            }
                        }
                    });
                    // selectTab(1) runs first, so the home fragment is already cached.
                    // getOrCreateFragment therefore returns it without staging anything on the
                    // captured transaction, which has already been committed.
                    aiPaintFragment.setExplainClickListener(new AiPaintFatherFragment.ExplainClickListener() {
                        @Override
                        public void onExplainClick() {
                            selectTab(1);
                            try {
                                HomeFatherFragment homeFragment = (HomeFatherFragment) getOrCreateFragment(HomeFatherFragment.class, ft);
                                homeFragment.selectSecondTab();
                            } catch (IllegalAccessException e) {
                                throw new RuntimeException(e);
                            } catch (InstantiationException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

                    aiPaintFragment.selectTab(position);
                    break;
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws after
            // onSaveInstanceState. The trade-off is that such a switch may not be restored.
            ft.show(targetFragment);
            ft.commitAllowingStateLoss();
            // Records the shown class so that the next switch hides it.
            currentFragmentName = targetFragment.getClass().getName();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when the tab is already current, except for tab 2. That exception lets the
     * mine tab be applied again, for example to pass a new mMineTab. The selected label gets the
     * 16sp size and the gradient, and the others get 12sp with no gradient. For example, with
     * currentPage 3 and tab 1, the main label is emphasized, currentPage becomes 1 and the home
     * fragment is shown.
     */
    private void selectTab(int tab) {
        LogUtils.d("\u770b\u770b\u8fd9\u4e2a\u662f\u4ec0\u4e48\u60c5\u51b5", currentPage, tab);
        if (currentPage == tab && tab != 2) return;
        // Restores the banner on every switch while it is wanted. The AI-paint branches below hide
        // it again.
        if (courseBannerShown) {
            binding.layerCourse.setVisibility(View.VISIBLE);
        }
        if (tab == 1) {
            binding.mainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_16));
            setTabTextStyle(binding.mainPage, true);
            binding.minePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.minePage, false);
            binding.aihuahua.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.aihuahua, false);
            binding.touxiang.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.touxiang, false);
        } else if (tab == 2) {
            binding.mainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.mainPage, false);
            binding.minePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_16));
            setTabTextStyle(binding.minePage, true);
            binding.aihuahua.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.aihuahua, false);
            binding.touxiang.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.touxiang, false);
        } else if (tab == 3 || tab == 4 || tab == 6) {
            // Marks that an AI-paint page has been opened, which changes the order of steps in
            // selectTabFromAddMenu.
            pendingTabMode = 1;
            binding.layerCourse.setVisibility(View.GONE);
            binding.mainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.mainPage, false);
            binding.minePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.minePage, false);
            binding.aihuahua.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_16));
            setTabTextStyle(binding.aihuahua, true);
            binding.touxiang.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.touxiang, false);
        } else if (tab == 5) {
            pendingTabMode = 1;
            binding.layerCourse.setVisibility(View.GONE);
            binding.mainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.mainPage, false);
            binding.minePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.minePage, false);
            binding.aihuahua.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabTextStyle(binding.aihuahua, false);
            binding.touxiang.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_16));
            setTabTextStyle(binding.touxiang, true);
        }
        // currentPage is updated before the switch and keeps the new value even if switchFragment
        // fails.
        currentPage = tab;
        switchFragment(tab);
    }

    /**
     * Confirming finishes the activity, and cancelling does nothing. The dialog ignores outside
     * touches and is destroyed on dismiss, so each call builds a new one.
     */
    private void showQuitDialog() {
        QuitXpopup.QuitListener quitListener = new QuitXpopup.QuitListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        };
        QuitXpopup dialog = new QuitXpopup(this);
        dialog.setListener(quitListener);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(dialog).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page tracking node is set before any popup or tab switch runs.
        Tracker.setPageTrackNode(this, TrackEventKeys.create(), MainActivity::trackAiPaintingPage);
        // At most one of the three is shown. If the update popup appears, its buttons later run
        // the VIP check and the ad. If the VIP page is launched, the ad waits for its result.
        if (!checkUpdateSuccess() && !checkVipUpgrade()) {
            showHomeAdIfNeeded();
        }
        // initView switches to the first tab and sets fragmentManager before the presenter
        // requests start.
        initView();
        initStatistics();
        // Resume an unfinished image task
        if (AppSettings.getTaskStatus() == 0 || AppSettings.getTaskStatus() == 1) {
            if (AppSettings.getMakeType() == 1) {

                if (TextUtils.isEmpty(AppSettings.getArtTaskId()))
                    AppSettings.setTaskStatus(4);
                else MakeArtService.startWithTask(this, AppSettings.getArtTaskId());
            } else if (AppSettings.getMakeType() == 2) {
                if (TextUtils.isEmpty(AppSettings.getHeaderTaskId()))
                    AppSettings.setTaskStatus(4);
                else MakeHeaderImageService.startWithTaskId(this, AppSettings.getHeaderTaskId());

            } else if (AppSettings.getMakeType() == 3) {

                if (TextUtils.isEmpty(AppSettings.getQuadraticTaskId()))
                    AppSettings.setTaskStatus(4);
                else MakeQuadraticImageService.startWithTaskId(this, AppSettings.getQuadraticTaskId());
            }
        }


        // Resume an unfinished AIDM task
        if (AppSettings.getAidmStatus() == 0 || AppSettings.getAidmStatus() == 1) {
            if (TextUtils.isEmpty(AppSettings.getAidmTaskId()))
                AppSettings.setAidmStatus(4);
            else {
                Single<AIDMDBBean> taskById = AidmRoomManager.Companion.getInstance(this).getTaskById(AppSettings.getAidmTaskId());
                if (taskById != null) {
                    // A row with status -1 marks the task as 4. Otherwise the service is started
                    // through runOnUiThread, because the success callback runs on whichever thread
                    // the Single emits on.
                    taskById.doOnSuccess(new Consumer<AIDMDBBean>() {
                                @Override
                                public void accept(AIDMDBBean aidmBean) throws Throwable {
                                    if (aidmBean.getStatus() == -1) {
                                        AppSettings.setAidmStatus(4);
                                    } else {
                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                MakeAIDMService.Companion.start(MainActivity.this, aidmBean.getTask_id(), aidmBean.getAudio_path());
                                            }
                                        });
                                    }
                                }
                            })
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    AppSettings.setAidmStatus(4);
                                }
                            })
                            .subscribe(result -> { }, throwable -> { });
                }
            }
        }
    }


    /**
     * Update task status
     */
    private void updateTaskStatus() {
        // Status 0 and 1 share one label, and 3 and 2 each have their own. Those cases show the
        // bubble and set taskStatusVisible. Status 4 returns and leaves the bubble as it is, and
        // -1 hides it. Any other value skips the text change and shows the bubble with whatever
        // text it already had.
        if (AppSettings.getTaskStatus() == 1 || AppSettings.getTaskStatus() == 0) {
            binding.qipao.setText("\u751f\u6210\u4e2d");
        } else if (AppSettings.getTaskStatus() == 3) {
            binding.qipao.setText("\u5236\u4f5c\u5931\u8d25");
        } else if (AppSettings.getTaskStatus() == 2) {
            binding.qipao.setText("\u5df2\u5b8c\u6210");
        } else if (AppSettings.getTaskStatus() == 4) {
            return;
        } else if (AppSettings.getTaskStatus() == -1) {
            binding.qipao.setVisibility(View.GONE);
            return;
        }
        binding.qipao.setVisibility(View.VISIBLE);
        taskStatusVisible = true;
    }

    /**
     * Handles a relaunch of the existing activity. Scheme data is applied first, then notification
     * and result data, then the tab. mMineTab is read before selectTab so that the mine fragment
     * receives it, and a select_tab of 0 keeps the current tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        SchemeInfoBean schemeInfo = (SchemeInfoBean) intent.getSerializableExtra("schemeInfoBean");
        if (schemeInfo != null) {
            handleSchemeInfo(schemeInfo);
        }

        handleIntentData(intent);

        mSelectTab = intent.getIntExtra("select_tab", 0);
        mMineTab = intent.getIntExtra("mine_tab", 0);
        if (mSelectTab == 0) return;
        selectTab(mSelectTab);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shortcuts are fetched only on API 25 and above, the level at which ShortcutInfo exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.fetchShortcuts();
        }
        presenter.fetchUserLevel();

        // The bubble is refreshed from AppSettings on every resume, so status changes made
        // elsewhere appear when the user returns.
        updateTaskStatus();
    }

    /**
     * Sticky messages are dispatched by code, and codes not listed are ignored. Code 3 shows the
     * success popup, with or without an AIDM bean. Code 11 refreshes both the user level and the
     * switch config.
     */
    @Override
    public void stickyMessageEventBusMain(@NonNull EventMessage event) {
        switch (event.getCode()) {
            case 1:
                selectTab(3);
                break;
            case 2:
                selectTab(4);
                break;
            case 3:
                if (event.getData() == null) {
                    showMakeSuccessPopup(null);
                } else {
                    AIDMDBBean bean = (AIDMDBBean) event.getData();
                    showMakeSuccessPopup(bean);
                }
                break;
            case 4:
                showMakeFailedPopup();
                break;
            case 11:
                presenter.fetchUserLevel();
                presenter.fetchSwitchConfig();
                break;
            case 12:
                presenter.fetchSwitchConfig();
                break;
            case 29:
                selectTab(2);
                break;
            case 6:
                selectTab(5);
                break;
            case 10:
                selectTab(6);
                break;
            case 24:
                presenter.fetchCommonInfo();
                break;
        }
    }

    /**
     * Fires the launch requests: login-time logging, version check, member info and the float
     * ball.
     */
    private void initStatistics() {
        presenter.logLoginTime();
        presenter.checkVersion();
        presenter.fetchMemberInfo();
        presenter.fetchBall();
    }

    @Override
    public void onBackPressed() {
        // The back key is swallowed while the add menu is still visible or the AI-paint overlay is
        // up.
        if (binding.layerAddbuttonLayout.rootContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        if (aiPaintVisible) {
            return;
        }
        // With an empty back stack, home either resets its sub-tab or asks to quit. Any other tab
        // returns to home, and entries on the back stack are popped first.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (currentPage == 1) {
                try {
                    // fragmentManager was set by the first switch in initView. Home is normally
                    // cached by now, so no add is staged on this transaction.
                    HomeFatherFragment homeFragment = (HomeFatherFragment) getOrCreateFragment(HomeFatherFragment.class, fragmentManager.beginTransaction());
                    // When the home fragment reports tab 1, it is sent back to its first tab
                    // rather than quitting.
                    if (homeFragment.getCurrentTab() == 1) {
                        homeFragment.selectFirstTab();
                    } else {
                        showQuitDialog();
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InstantiationException e) {
                    throw new RuntimeException(e);
                }
            } else {
                selectTab(1);
            }
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * A notification flag with a class name is passed to BaseTaskService. The type extra then
     * picks a result screen: 1 for the home result, 2 for making a header image, 3 for quadratic
     * art and 4 for the AIDM video preview. Missing data returns without changing the task status.
     * Otherwise the status is set to 4, so the bubble treats the result as seen.
     */
    private void handleIntentData(Intent intent) {
        boolean isNotify = intent.getBooleanExtra("isNotify", false);
        String className = intent.getStringExtra("className");
        if (isNotify && !TextUtils.isEmpty(className)) {
            BaseTaskService.handleNotification(this, className);
        }
        mType = intent.getIntExtra("type", 0);
        if (mType == 1) {
            homeRecycleBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
            openHomeResult();
        } else if (mType == 2) {
            headerImageBean2 = (MakeHeaderImageBean) intent.getSerializableExtra("data");
            if (headerImageBean2 == null) return;
            AppSettings.setTaskStatus(4);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", headerImageBean2);
            RouteNavigator.navigate(this, "/art/MakingHeaderImageActivity", bundle, false);
        } else if (mType == 3) {
            quadraticBean2 = (QuadraticListBean) intent.getSerializableExtra("data");
            if (quadraticBean2 == null) return;
            AppSettings.setTaskStatus(4);
            Bundle bundle = new Bundle();
            quadraticBean2.id = 0;
            bundle.putSerializable("QuadData", quadraticBean2);
            RouteNavigator.navigate(this, "/art/ArtMakingActivity", bundle, false);
        } else if (mType == 4) {
            aidmBean2 = (AIDMDBBean) intent.getSerializableExtra("data");
            if (aidmBean2 == null) return;
            AppSettings.setTaskStatus(4);
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", aidmBean2.getVideo_path());
            bundle.putString("sourceVideoPath", aidmBean2.getAudio_path());
            bundle.putString("taskId", aidmBean2.getTask_id());
            RouteNavigator.navigate(this, "/aidm/VideoPreviewActivity", bundle, false);
        }
    }

    private void showHomeAd() {
        if (homeAdManager == null) {
            // The manager is tied to this activity's lifecycle and created only once.
            homeAdManager = GromoreAdLoader.createInterstitialAd(getLifecycle(), this);
        }

        homeAdManager.loadAd(this, "YOUR_INTERSTITIAL_AD_ID");
    }

    /**
     * The first call only records the level. A later change in level, for example from 300 to 700,
     * refetches the float ball and posts event 13. Event 23 is posted on every call.
     */
    @Override
    public void onUserInfoRefresh() {
        if (lastVipLevel == -1) {
            lastVipLevel = AppSettings.getVipLevel();
        } else if (lastVipLevel != AppSettings.getVipLevel()) {
            lastVipLevel = AppSettings.getVipLevel();
            presenter.fetchBall();
            postEventBus(new EventMessage(13, null), false);
        }
        postEventBus(new EventMessage(23, null), false);
    }

    @Override
    public void onAppVersionChecked(AppVersionBean appVersionBean) {
        // When the bean reports isNewVersion, no popup is shown. Otherwise the update popup cannot
        // be closed by the back key or by outside touches.
        if (appVersionBean.isNewVersion()) {
            return;
        }
        AppUpdateXPopup popup = new AppUpdateXPopup(this);
        popup.setUpdateInfo(appVersionBean);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
    }


    @Override
    public void onFloatBallChanged(BallBean ball) {
        LogUtils.d("\u4f1a\u5458\u5347\u7ea7\u5f39\u7a97\u76f8\u5173", "--\u60ac\u6d6e\u7403--", ball == null);
        // A null ball hides the banner and clears courseBannerShown, so tab switches stop
        // restoring it.
        if (ball == null) {
            binding.layerCourse.setVisibility(View.GONE);
            courseBannerShown = false;
        } else showFloatBall(ball);
    }

    /**
     * Shows the VIP upgrade page when the member conditions are met; returns whether it was shown.
     */
    public boolean checkVipUpgrade() {

        LogUtils.d("\u4f1a\u5458\u5347\u7ea7\u5f39\u7a97\u76f8\u5173", "--\u9996\u9875\u5347\u7ea7\u5f39\u7a97\u903b\u8f9111--",
                AppSettings.getVipLevel(),
                AppSettings.getUserType(),
                AppSettings.getUsedNumber(),
                AppSettings.getVipToken(),
                AppSettings.getMemberCode());

        // New members whose level is non-zero and below 700 always get the page, with from set to
        // 2.
        if (AppSettings.isNewMember() && AppSettings.getVipLevel() < 700 && AppSettings.getVipLevel() != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 2);
            ArouterNavigationKt.navigateActivityWithAnim(this, "/mine/VipMaxPopActivity", bundle, 0, 0);
            return true;
        }

        // Other users with a non-zero level below 700 qualify only when userType is 1 and both the
        // VIP token and the member code are present.
        if (AppSettings.getVipLevel() < 700 && AppSettings.getVipLevel() != 0) {
            if (AppSettings.getUserType() == 1) {
                if (!TextUtils.isEmpty(AppSettings.getVipToken()) && !TextUtils.isEmpty(AppSettings.getMemberCode())) {

                    String currentDate = AppSettings.getLastPopupDate();
                    String toDay = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
                    LogUtils.d("\u8fd9\u4e2a\u662f\u5bf9\u7684\u628a", toDay);
                    // Reset the counter on a new day
                    if (TextUtils.isEmpty(currentDate) || !currentDate.equals(toDay)) {
                        AppSettings.setLastLoginDate(toDay);
                        AppSettings.setLoginCount(0);
                    }

                    LogUtils.d("\u8fd9\u4e2a\u662f\u5bf9\u7684\u628a", AppSettings.getUsedNumber(), AppSettings.getMaxNumber());
                    // When the used count exceeds the maximum, the login count becomes max + 1,
                    // not used + 1. For example, with used 6 and max 5 it becomes 6, and the page
                    // opens.
                    int lastUsedCount = AppSettings.getMaxNumber();
                    if (AppSettings.getUsedNumber() > AppSettings.getMaxNumber()) {
                        AppSettings.setLoginCount(lastUsedCount + 1);
                        Intent intent = new Intent(getContext(), VipMaxPopActivity.class);
                        // The home ad is shown only after the VIP page returns, so the two never
                        // overlap.
                        mStartActivityLauncher.launch(intent, result -> showHomeAdIfNeeded());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void showFloatBall(BallBean ball) {
        // Setting the flag lets later tab switches keep the banner visible, and the image loads
        // into the course view.
        courseBannerShown = true;
        LogUtils.d("\u4f1a\u5458\u5347\u7ea7\u5f39\u7a97\u76f8\u5173", "--\u60ac\u6d6e\u7403222--", ball.getImage());
        binding.layerCourse.setVisibility(View.VISIBLE);
        ImageLoadExtKt.loadImage(getBinding().course, ball.getImage());
    }

    /**
     * Adds the page name for the tracker. It is used as a method reference in switchFragment and
     * onCreate.
     */
    private static void trackAiPaintingTab(TrackParams it) {
        it.put("page_name", "ai_painting");

    }

    private static void trackCommunityPage(TrackParams it) {
        it.put("page_name", "community");
    }

    private static void trackAiPaintingPage(TrackParams it) {
        it.put("page_name", "ai_painting");

    }

    @Override
    public void showSuccessNotify() {
        // The bubble gets the same label that updateTaskStatus uses for status 2.
        // taskStatusVisible lets tab switches restore it.
        super.showSuccessNotify();
        binding.qipao.setText("\u5df2\u5b8c\u6210");
        binding.qipao.setVisibility(View.VISIBLE);
        taskStatusVisible = true;
    }

    @Override
    public void showFailureNotify() {
        // The bubble gets the label used for status 3.
        super.showFailureNotify();
        binding.qipao.setText("\u5236\u4f5c\u5931\u8d25");
        binding.qipao.setVisibility(View.VISIBLE);
        taskStatusVisible = true;
    }

    @Override
    public void onHomeBeanReady(HomeRecycleViewBean bean) {
        // The bubble gets the same completed label as a success notification.
        super.onHomeBeanReady(bean);
        binding.qipao.setText("\u5df2\u5b8c\u6210");
        binding.qipao.setVisibility(View.VISIBLE);
        taskStatusVisible = true;
    }

    @Override
    public void onTaskCleared() {
        // The bubble gets the label used for status 0 and 1.
        binding.qipao.setText("\u751f\u6210\u4e2d");
        binding.qipao.setVisibility(View.VISIBLE);
        taskStatusVisible = true;
    }

    @Override
    public void onShortcutsReady(List<ShortcutInfo> shortcutInfoList) {
        // All dynamic shortcuts are removed first, so shortcuts missing from the new list do not
        // remain.
        ShortcutHelper.removeAllDynamicShortcuts(this);
        ShortcutHelper.addDynamicShortcuts(this, shortcutInfoList);
    }

    public void showHomeAdIfNeeded() {
        LogUtils.d("\u6211\u662f\u5426\u663e\u793a\u9996\u9875\u5e7f\u544a", AppSettings.isShowHomeAd());
        // The interstitial loads only when AppSettings allows the home ad.
        if (AppSettings.isShowHomeAd()) {
            showHomeAd();
        }
    }

    /**
     * Drives both the selected state and the gradient text. Clearing the gradient returns an
     * unselected label to its normal colour.
     */
    private void setTabTextStyle(AppCompatTextView textView, boolean selected) {
        textView.setSelected(selected);
        if (selected) {
            TextViewGradientKt.setLinearGradientColorRes(textView, com.elvivan.module.common.R.color.new_tab_start_color, com.elvivan.module.common.R.color.new_tab_end_color);
        } else {
            TextViewGradientKt.clearGradient(textView);
        }
    }

    /**
     * Wraps the single bean in a one-item paging bean for the immersive viewer. It marks the task
     * status as 4 and posts a tracking event first.
     */
    private void openHomeResult() {

        if (homeRecycleBean == null) return;
        AppSettings.setTaskStatus(4);
        Tracker.postTrack(this, "process_return_success_show");
        List<HomeRecycleViewBean> list = new ArrayList<>();
        list.add(homeRecycleBean);
        BasePagingBean<HomeRecycleViewBean> pagingBean = new BasePagingBean<>();
        pagingBean.setData(list);
        ArtImmersiveActivity.open(this, pagingBean, 1, 0, 1);


    }


    @Override
    public void onUserInfoLoaded(UserInfoBean result) {
        // Deep links wait until user info is saved. A pending scheme takes precedence and is
        // cleared after use. Otherwise the launch intent is processed and mType is reset.
        if (result != null) {
            AppSettings.saveUserInfo(true, result);
            if (mSchemeInfoBean != null) {
                handleSchemeInfo(mSchemeInfoBean);
                mSchemeInfoBean = null;
            } else {
                handleIntentData(getIntent());
                mType = 0;
            }
        }
    }

    private void handleSchemeInfo(SchemeInfoBean schemeInfoBean) {
        // Only push type "9" is handled, by opening the equity code centre with the four push
        // fields. StringUtils.equals also accepts a null push type.
        if (StringUtils.equals(schemeInfoBean.getPushType(), "9")) {
            Bundle bundle = new Bundle();
            bundle.putString("pushChannel", schemeInfoBean.getPushChannel());
            bundle.putString("equityCode", schemeInfoBean.getPushValue());
            bundle.putString("pushExtraParam", schemeInfoBean.getPushExtraParam());
            bundle.putString("pushExtraParam1", schemeInfoBean.getPushExtraParam1());
            startActivity("/mine/EquityCodeCenterActivity", bundle);
        }
    }

    public void showMakeFailedPopup() {
        // Built once, and its retry action opens the AIDM screen.
        if (makeFailedPopup == null) {
            makeFailedPopup = new AidmMakeFailedXpopup(this);
            makeFailedPopup.setListener(new AidmMakeFailedXpopup.AidmMakeFailedListener() {
                @Override
                public void onRetry() {
                    RouteNavigator.navigate(MainActivity.this, "/aidm/AIDMActivity", null, false);
                }
            });
        }

        new XPopup.Builder(getContext())
                .asCustom(makeFailedPopup)
                .show();
    }

    public void showMakeSuccessPopup(AIDMDBBean aidmBean) {
        if (makeSuccessPopup == null) {
            makeSuccessPopup = new AidmMakeSuccessXpopup(this);
        }
        // The popup is reused, but its listener is replaced on each call, so the confirm action
        // uses the bean from the latest call. With a bean, confirm opens the preview and finishes
        // this activity. Without one, it goes to the mine tab and posts sticky event 5 carrying 3.
        makeSuccessPopup.setListener(new AidmMakeSuccessXpopup.AidmMakeSuccessListener() {
            @Override
            public void onConfirm() {
                if (aidmBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoPath", aidmBean.getVideo_path());
                    bundle.putString("sourceVideoPath", aidmBean.getAudio_path());
                    bundle.putString("taskId", aidmBean.getTask_id());
                    ArouterNavigationKt.navigateActivityAndFinish(MainActivity.this, "/aidm/VideoPreviewActivity", bundle, false);
                } else {
                    selectTab(2);
                    EventBus.getDefault().postSticky(new EventMessage(5, 3));
                }
            }
        });

        new XPopup.Builder(getContext())
                .asCustom(makeSuccessPopup)
                .show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN outside the focused view, the keyboard is hidden and an EditText loses
        // focus. The event is always passed on to super, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Hide the keyboard when touching outside the focused view
            if (TouchOutsideHelper.isTouchOutside(v, ev)) {
                KeyboardUtils.hideSoftInput(v);
                if (v instanceof EditText) {
                    ((EditText) v).clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The popup appears when the stored version code differs from the installed one and version
     * JSON is stored. The new code is then saved, so the popup shows once per upgrade. For
     * example, with 10 stored and 11 installed, the popup shows and 11 is saved.
     */
    public boolean checkUpdateSuccess() {
        if (AppSettings.getLastVersionCode() != AppUtils.getAppVersionCode() && !TextUtils.isEmpty(AppSettings.getVersionJson())) {
            showUpdateSuccessPopup(GsonUtils.fromJson(AppSettings.getVersionJson(), UpdateSuccessBean.class));
            AppSettings.setLastVersionCode(AppUtils.getAppVersionCode());
            return true;
        }
        return false;
    }

    /**
     * The popup is built once with the first bean. Each button continues the launch sequence with
     * the VIP check, then the ad. The secondary button first navigates to the bean's jump URL.
     */
    private void showUpdateSuccessPopup(UpdateSuccessBean bean) {
        if (updateSuccessPopup == null) {
            updateSuccessPopup = new UpdateSuccessXpopup(this, bean);
            updateSuccessPopup.setListener(new UpdateSuccessXpopup.UpdateSuccessListener() {
                @Override
                public void onPrimaryClick() {
                    if (!checkVipUpgrade()) {
                        showHomeAdIfNeeded();
                    }
                }

                @Override
                public void onSecondaryClick() {
                    RouteNavigator.navigate(MainActivity.this, bean.getJump_url(), null, false);
                    if (!checkVipUpgrade()) {
                        showHomeAdIfNeeded();
                    }
                }
            });
        }

        new XPopup.Builder(getContext())
                .asCustom(updateSuccessPopup)
                .show();
    }

    /**
     * Callback handed to HomeFatherFragment so that it can switch the bottom tab through
     * selectTab.
     */
    public interface TabSwitchListener {
        void onTabSwitch(int tab);
    }

}
