/*
 * Shows artwork items as a full-screen swipeable pager, starting from a first page of data and a
 * source code passed in the route extras. initView turns those extras into separate cursors for
 * the earlier and later pages and builds the adapter. The page-change callback asks the presenter
 * for more items as the user nears either end, and the presenter's show* callbacks merge the
 * results back into the adapter. Item actions branch on membership: downloads, shares and
 * wallpaper setting pass through permission-checked wrappers, then download into the picture
 * directory and save, share or open the live wallpaper picker. Non-members are routed to the VIP
 * center, and unlocking spends points or opens a top-up popup when the balance is short.
 */
package com.elvivan.module.common.home.activity;

import android.Manifest.permission;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParamsBlock;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityArtImmersiveBinding;
import com.elvivan.module.common.home.adapter.ArtImmersiveAdapter;
import com.elvivan.module.common.home.presenter.ArtImmersivePresenter;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.track.TrackEventKeys;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.HomeFragmentTrackUtil;
import com.elvivan.module.common.util.GallerySaver;
import com.elvivan.module.common.util.ShareUtils;
import com.elvivan.module.common.util.StoragePaths;
import com.elvivan.module.common.wallpaper.LiveWallpaperLauncher;
import com.elvivan.module.common.widget.dialog.DownloadImageXPopup;
import com.elvivan.module.common.widget.dialog.ImmersiveQuickMakeXpopup;
import com.elvivan.module.common.widget.dialog.ImmersiveUnlockTipsXpopup;
import com.elvivan.module.common.widget.dialog.ImmersiveVipXpopup;
import com.elvivan.module.common.widget.dialog.IntegralXpopup;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import dagger.hilt.android.AndroidEntryPoint;

import router.RouteNavigator;
import contract.home.HomeView;
import kotlin.jvm.functions.Function0;
import event.EventMessage;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;
import me.charity.core.base.mvp.BasePagingBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rxhttp.wrapper.param.RxHttp;

@Route(path = "/art/ArtImmersiveActivity")
@AndroidEntryPoint
public class ArtImmersiveActivity extends ArtImmersiveBaseActivity<ActivityArtImmersiveBinding,HomeView, ArtImmersivePresenter> implements HomeView {

    // ============ Page Source ============
    public static final int FROM_HOME = 0;
    /**
     * Values for mPageFrom. FROM_RESULT switches the page tracking to the result page and skips
     * the community-work page track on back.
     */
    public static final int FROM_RESULT = 1;
    /**
     * With FROM_WORKS, loadPage fetches more items through presenter.loadPreviewPage.
     */
    public static final int FROM_WORKS = 2;
    /**
     * With FROM_COMMUNITY_WORK, loadPage fetches more items through presenter.loadUnlockedPreview.
     */
    public static final int FROM_COMMUNITY_WORK = 3;
    public static final int FROM_OTHER = 4;

    // ============ Route Parameters ============
    @Autowired(name = "data")
    BasePagingBean<HomeRecycleViewBean> mPagingBean;

    /**
     * Compared with the first page's pretype and nexttype; on the home source a differing category
     * starts that direction at page 1.
     */
    @Autowired(name = "fenlei_id")
    int mFenleiId;

    /**
     * Filled from the page_from extra, which open() writes.
     */
    @Autowired(name = "page_from")
    int mPageFrom;

    /**
     * When greater than 0, the pager jumps to this item without animation once it has been laid
     * out.
     */
    @Autowired(name = "startPosition")  // 启动位置
    int mStartPosition;

    /**
     * Page number of the initial data; initView derives prevPage as this minus 1 and nextPage as
     * this plus 1.
     */
    @Autowired(name = "pageNum")
    int mPageNum;

    // ============ Pagination State ============
    private static final int STATE_LOADING = 1;        // 加载中
    /**
     * prevState and nextState each hold one of these values. A direction starts loading only while
     * its own state is HAS_MORE and the other is not LOADING, so at most one page request is in
     * flight at a time.
     */
    private static final int STATE_HAS_MORE_NEXT = 2;  // 有更多下一页
    private static final int STATE_NO_MORE_NEXT = 3;   // 没有更多下一页
    private static final int STATE_HAS_MORE_PREV = 4; // 有更多上一页
    private static final int STATE_NO_MORE_PREV = 5;  // 没有更多上一页
    /**
     * Distance from either end of the list that triggers a load; for example, with 20 items,
     * selecting position 15 (15 >= 20 - 5) fetches the next page.
     */
    private static int preloadThreshold = 5; // 预加载阈值

    /**
     * Passed to loadPreviewList. It is -1 at start and before every next-page load, and becomes 1
     * when a previous page reports pretype -1.
     */
    private int prevFlag;
    /**
     * Category id used for previous-page requests; handlePagingResult replaces it when a
     * home-source response reports a different pretype.
     */
    private int prevType;
    /**
     * Category id used for next-page requests; like prevType, it follows the nexttype of each
     * home-source response.
     */
    private int nextType;
    /**
     * Incremented after each non-empty previous-page result and reset to 1 when the category
     * changes.
     */
    private int prevPage;
    /**
     * Incremented after each non-empty next-page result and reset to 1 when the category changes.
     */
    private int nextPage;
    /**
     * 2 means a previous-page load and 3 a next-page load; handlePagingResult treats any value
     * other than 3 as previous.
     */
    private int loadDirection = 1;  // 当前加载方向
    private int prevState = STATE_HAS_MORE_PREV;  // 上一页状态
    private int nextState = STATE_HAS_MORE_NEXT;  // 下一页状态

    // ============ ViewPager State ============
    private int currentPosition;
    /**
     * True only after a download made from this page succeeds; reset whenever another page is
     * selected, so an existing file with this flag false is deleted and downloaded again.
     */
    private boolean downloadReady;
    /**
     * Set once the guide layout is touched; a scroll hides the guide only after that.
     */
    private boolean userTouched = false;

    // ============ Data & Adapter ============
    private ArtImmersiveAdapter adapter;
    /**
     * Cached after the first showQrAndWater, so later detail clicks by non-members open the
     * download popup without another request.
     */
    private QrAndWaterBean qrAndWater;

    // ============ Popups ============
    private ImmersiveVipXpopup vipPopup;
    /**
     * Each popup is created on first use and reused afterwards.
     */
    private IntegralXpopup integralPopup;
    private ImmersiveQuickMakeXpopup quickMakePopup;
    private DownloadImageXPopup downloadImagePopup;
    private ImmersiveUnlockTipsXpopup unlockPopup;

    public static void open(Activity activity, BasePagingBean<HomeRecycleViewBean> data, int from, int startPosition,int pageNum){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        bundle.putInt("page_from",from);
        bundle.putInt("startPosition",startPosition);
        bundle.putInt("pageNum",pageNum);
        RouteNavigator.navigate(activity, "/art/ArtImmersiveActivity",bundle,true);
    }

    /**
     * Requires a non-empty list, because get(0) throws otherwise. Only the first item is sent, and
     * its id is overwritten with -99 on the caller's own object before routing to the making page.
     */
    public static void openArtMaking(Activity activity, BasePagingBean<HomeRecycleViewBean> data, int from, int startPosition,int pageNum){
        com.blankj.utilcode.util.LogUtils.e("看看这里的数据情况吧", data.getData().size());
        Bundle bundle = new Bundle();
        HomeRecycleViewBean first = data.getData().get(0);
        first.id = -99L;
        bundle.putSerializable("data",first);
        bundle.putInt("page_from",from);
        bundle.putInt("startPosition",startPosition);
        bundle.putInt("pageNum",pageNum);
        RouteNavigator.navigate(activity, "/art/ArtMakingActivity",bundle,false);
    }

    private void initView() {
        // A null or empty first page cannot fill the pager, so the activity closes after a toast.
        if (mPagingBean == null || mPagingBean.getData().size() == 0) {
            Toaster.show("数据异常，请稍后重试！");
            finish();
            return;
        } else {
            prevType = mPagingBean.getPretype();
            nextType = mPagingBean.getNexttype();
            // -1 is also the value loadNextPage sets before each next-page request.
            prevFlag = -1;
        }
        // The result source tracks the result page; every other source tracks the community-work
        // page.
        if (mPageFrom == FROM_RESULT) {
            Tracker.setPageTrackNode(this, TrackEventKeys.create(), params -> putResultPage(params));
            Tracker.postTrack(this,"result_show");
        } else {
            Tracker.setPageTrackNode(this, TrackEventKeys.create(), params -> putCommunityWorkPage(params));
            Tracker.postTrack(this,"community_work_show");
        }
        // Example: mPageNum 3 gives prevPage 2, and mPageNum 1 gives 0, which is clamped to 1. On
        // the home source, a fenlei id that differs from pretype also forces 1.
        if (!mPagingBean.getHasprepage()) {
            prevState = STATE_NO_MORE_PREV;
        } else {
            prevPage = mPageNum - 1;
            if (mFenleiId != prevType && mPageFrom == FROM_HOME){
                prevPage = 1;
            }
            if (prevPage < 1) prevPage = 1;
        }

        // Example: mPageNum 3 gives nextPage 4; on the home source, a differing nexttype or an
        // isTop value of 1 resets it to 1.
        if (!mPagingBean.getHasnextpage()) {
            nextState = STATE_NO_MORE_NEXT;
        } else {
            nextPage = mPageNum + 1;
            if ((mFenleiId != nextType || mPagingBean.getIsTop() == 1) && mPageFrom == FROM_HOME){
                nextPage = 1;
            }
        }

        setupAdapter();

        // Posted so the adapter is attached and laid out before the jump. When the start position
        // is 0, onPageSelected(0) returns early because currentPosition already equals 0, so the
        // first item's unlock status is checked here instead.
        binding.viewPager2.post(new Runnable() {
            @Override
            public void run() {
                if (mStartPosition > 0) {
                    binding.viewPager2.setCurrentItem(mStartPosition, false);
                }else if (mPageFrom == ArtImmersiveActivity.FROM_HOME){
                    HomeRecycleViewBean data = adapter.getItem(0);
                    if (data != null && data.is_unlock == 0){
                        presenter.checkPaintingStatus(data.id,0);
                    }
                }
            }
        });
        showGuide();
    }

    /**
     * Creates the adapter from the first page, wires item actions to this activity, and registers
     * the callbacks that drive the guide and paging.
     */
    private void setupAdapter() {
        adapter = new ArtImmersiveAdapter();
        adapter.setPage(mPageFrom);
        adapter.setList(mPagingBean.getData());
        adapter.setListener(new ArtImmersiveAdapter.ArtImmersiveListener() {
            @Override
            public void onDetailClick(HomeRecycleViewBean data) {
                // Members download the source file directly. Non-members first need the QR and
                // watermark info; the first click only requests it, and showQrAndWater then opens
                // the popup.
                if (AppSettings.isVip()){
                    downloadSourceFile(false,data);
                }else {
                    if (qrAndWater == null){
                        presenter.loadCommonInfo();
                    }else {
                        showDownloadImage(data,qrAndWater);
                    }
                }
            }

            @Override
            public void onUnlockTipsClick(HomeRecycleViewBean data) {
                com.blankj.utilcode.util.LogUtils.e("我看看这些什么东西呢","11111111111111");
                if (!AppSettings.isVip()){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom","aipainting");
                    RouteNavigator.navigate(ArtImmersiveActivity.this, "/mine/VIPCenterActivity",bundle,false);
                    return;
                }
                if (AppSettings.getUserIntegral2() >= data.integral){
                    showUnlockPopup(data);
                }else {
                    presenter.loadIntegralPrices();
                }
            }

            @Override
            public void onImageClick(HomeRecycleViewBean data) {
                onWallPapperSet(data);
            }

            @Override
            public void close() {
                onBackPressed();
            }

            @Override
            public void onTipsCopy(String content) {
                ClipboardUtils.copyText(content);
                Toaster.show("复制成功");
            }

            @Override
            public void onShareClick(HomeRecycleViewBean data) {
                Tracker.postTrack(ArtImmersiveActivity.this,"result_share_click");
                downloadSourceFile(true,data);
            }

            @Override
            public void showLoading(String content) {
            }

            @Override
            public void dismissLoading() {
            }

            @Override
            public void onDrawSameClick(HomeRecycleViewBean data) {
                com.blankj.utilcode.util.LogUtils.e("我看看这些什么东西呢","222222222222");
                com.blankj.utilcode.util.LogUtils.e("当前的from",
                        " ===== " +  data.from,
                        "当前页面来自哪里" + mPageFrom);

                // A from value of 1 posts event 1 after marking from_page 2, a value of 2 posts
                // event 2, and any other value posts nothing; the page closes in every case.
                if (data.from == 1) {
                    data.from_page = 2;
                    postEventBus(new EventMessage(1,data) , true);
                }else if (data.from == 2) {
                    postEventBus(new EventMessage(2,data),true);
                }
                finish();
            }

            @Override
            public void onTryQuickClick() {
                openMainWithSelect(null);
            }
        });

        binding.viewPager2.setAdapter(adapter);

        // Returning false lets the touch continue to the pager, so the guide never blocks swiping.
        binding.guideLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                userTouched = true;
                return false;
            }
        });

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            private int pageBeforeDrag;
            private boolean scrollToPrevious;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // State 1 is ViewPager2's dragging state; the page held when a drag starts is the
                // reference for the direction of the swipe.
                if (state == 1){
                    pageBeforeDrag = binding.viewPager2.getCurrentItem();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // No direction is known while the reported position still equals the page where
                // the drag started.
                if (position == pageBeforeDrag) return;

                // Example: dragging back from page 7 reports position 6, so scrollToPrevious
                // becomes true.
                scrollToPrevious = position < pageBeforeDrag;
                if (userTouched){
                    binding.guideLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentPosition starts at 0, so selecting item 0 again does nothing here.
                if (position == currentPosition) return;

                // A finished download belongs to the previously shown item, so reuse of the cached
                // file is turned off.
                downloadReady = false;
                currentPosition = position;

                // Home-source items that are still locked get their payment status checked; the
                // result arrives at showPaymentStatus.
                if (mPageFrom == FROM_HOME){
                    HomeRecycleViewBean data = adapter.getItem(position);
                    if (data != null && data.is_unlock == 0){
                        presenter.checkPaintingStatus(data.id,position);
                    }
                }

                // Example: with 30 items, landing on position 4 after a backward swipe loads
                // earlier items anchored on the first item, and landing on 25 loads later items
                // anchored on the last. Because of the else-if, a backward swipe near the start
                // never checks the far end.
                if (scrollToPrevious && position <= preloadThreshold){
                    HomeRecycleViewBean firstItem = adapter.getItem(0);
                    if (firstItem != null) {
                        loadPreviousPage(firstItem);
                    }
                }else if (position >= adapter.getData().size() - preloadThreshold) {
                    HomeRecycleViewBean lastItem = adapter.getItem(adapter.getData().size() - 1);
                    if (lastItem != null) {
                        loadNextPage(lastItem);
                    }
                }
            }
        });
    }

    /**
     * 显示下载选项弹窗
     */
    private void showDownloadImage(HomeRecycleViewBean data, QrAndWaterBean qrAndWater) {
        if (downloadImagePopup == null) {
            downloadImagePopup = new DownloadImageXPopup(this);
        }
        downloadImagePopup.setListener(new DownloadImageXPopup.DownloadImageListener() {
            @Override
            public void onShare() {
                if (!AppSettings.isVip()){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom","art");
                    RouteNavigator.navigate(ArtImmersiveActivity.this, "/mine/VIPCenterActivity",bundle,false);
                }
            }

            @Override
            public void onOptionSelected(int option) {
                // Option 1 composes a watermarked poster; option 2 downloads the plain source
                // file.
                if (option == 1) {
                    waterDownloadSourceFile(data,qrAndWater);
                } else if (option == 2) {
                    downloadSourceFile(false,data);
                }
            }

            @Override
            public void onSave() {
                if (!AppSettings.isVip()){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderFrom","art");
                    RouteNavigator.navigate(ArtImmersiveActivity.this, "/mine/VIPCenterActivity",bundle,false);
                }
            }

            @Override
            public void onDismiss() {
                updateCurrentLayout(true);
            }
        });
        updateCurrentLayout(false);
        downloadImagePopup.setImageUrls(qrAndWater.qrcodeUrl,qrAndWater.waterUrl);

        new XPopup.Builder(this).asCustom(downloadImagePopup).show();
    }

    /**
     * Skips when no earlier page remains, when one is already loading, or when a next-page load is
     * in flight.
     */
    private void loadPreviousPage(HomeRecycleViewBean data) {
        if (prevState != STATE_HAS_MORE_PREV || nextState == STATE_LOADING) {
            return;
        }
        prevState = STATE_LOADING;
        loadDirection = 2;
        loadPage(data);
    }

    /**
     * Same guard as loadPreviousPage in the other direction. prevFlag is reset because next-page
     * requests always send -1.
     */
    private void loadNextPage(HomeRecycleViewBean data) {
        if (nextState != STATE_HAS_MORE_NEXT || prevState == STATE_LOADING) {
            return;
        }
        nextState = STATE_LOADING;
        loadDirection = 3;
        prevFlag = -1;
        loadPage(data);
    }

    /**
     * The anchor item's id (and on home its weigh) tells the server where to continue. The
     * category id comes from prevType for direction 2 and from nextType otherwise.
     */
    private void loadPage(HomeRecycleViewBean data) {
        int fenLeiId = nextType;
        if (loadDirection == 2) {
            fenLeiId = prevType;
        }
        switch (mPageFrom) {
            case FROM_HOME:
                presenter.loadPreviewList((int) data.id, fenLeiId,prevFlag, loadDirection,data.weigh);
                break;
            case FROM_COMMUNITY_WORK:
                presenter.loadUnlockedPreview(data.id, loadDirection);
                break;
            case FROM_WORKS:
                presenter.loadPreviewPage(data.id,loadDirection);
        }
    }

    /**
     * Runs only on the home source and when AppSettings.shouldShowGuide() is true; the animation
     * loops until a touch followed by a scroll hides the layout.
     */
    private void showGuide() {
        if (AppSettings.shouldShowGuide() && mPageFrom == FROM_HOME) {
            AppSettings.setGuideShown(false);
            binding.guideLayout.setVisibility(View.VISIBLE);
            binding.guide.setAnimation(R.raw.immersive_animation);
            binding.guide.setRepeatCount(ValueAnimator.INFINITE);
            binding.guide.playAnimation();
        }
    }

    /**
     * 下载完成后设置壁纸
     */
    private void onDownloadSuccess(String filePath, String downloadUrl) {
        downloadReady = true;
        applyWallpaper(filePath);
    }

    /**
     * Passing null sends the failure through applyWallpaper, which hides the progress and shows
     * the failure toast.
     */
    private void onDownloadFailure(Throwable error) {
        applyWallpaper(null);
    }

    /**
     * 应用壁纸
     */
    private void applyWallpaper(String filePath) {
        hideProgress();
        if (TextUtils.isEmpty(filePath)) {
            Toaster.show("下载失败");
            return;
        }

        AppSettings.setWallpaperImagePath(filePath);
        LiveWallpaperLauncher.INSTANCE.launchLiveWallpaperPicker(mStartActivityLauncher, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Toaster.show("壁纸设置成功");
                return null;
            }
        });
    }

    @Override
    public void showPoster(Bitmap bitmap) {
        if (bitmap == null) {
            Toaster.show("保存失败");
            return;
        }
        HomeRecycleViewBean data = adapter.getItem(currentPosition);
        String fileName = System.currentTimeMillis() + "";
        boolean success = GallerySaver.saveImage(this, bitmap,
                "StableDiffusionAI", String.valueOf(AppSettings.getUserId()), null);
        if (success) {
            Toaster.show("保存成功");
        } else {
            Toaster.show("保存失败");
        }
    }

    /**
     * 下载完成后保存或分享
     */
    private void onSaveOrShareDownloaded(boolean isShare, String filePath) {
        downloadReady = true;
        saveOrShare(filePath, isShare);
    }

    private void onSaveOrShareError(boolean isShare, Throwable error) {
        saveOrShare(null, isShare);
    }

    /**
     * 保存或分享文件
     */
    private void saveOrShare(String filePath, boolean isShare) {
        hideProgress();
        String operation = isShare ? "分享" : "保存";
        if (TextUtils.isEmpty(filePath)) {
            Toaster.show(operation + "失败");
            return;
        }

        if (isShare) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(filePath);
            ShareUtils.shareFiles(this, paths);
        } else {
            boolean success = GallerySaver.saveImageFromPath(this, filePath, "StableDiffusionAI", String.valueOf(AppSettings.getUserId()), null);
            if (success) {
                Toaster.show(operation + "成功");
            } else {
                Toaster.show(operation + "失败");
            }
        }
    }

    @Override
    public void showMemberInfo(UserInfoBean data) {
        AppSettings.setUserInfo(true,data);
    }

    @Override
    public void showUnlockResult(boolean isSuccess) {
        if (isSuccess){
            Toaster.show("解锁成功");
            HomeRecycleViewBean data = adapter.getItem(currentPosition);
            data.is_unlock = 1;
            adapter.notifyItemChanged(currentPosition);
            AppSettings.setUserIntegral(AppSettings.getUserIntegral2() - data.integral);
            if (unlockPopup != null){
                unlockPopup.dismiss();
            }
            postEventBus(new EventMessage(9,null),false);
        }else {
            Toaster.show("解锁失败");
        }
    }

    /**
     * Back cannot dismiss this popup; Upgrade closes it and opens the VIP center for a result.
     */
    private void showVipPopup() {
        if (vipPopup == null) {
            vipPopup = new ImmersiveVipXpopup(this);
            vipPopup.setListener(new ImmersiveVipXpopup.VipListener() {
                @Override
                public void onUpgrade() {
                    vipPopup.dismiss();
                    openVipCenterForResult();
                }
            });
        }
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .asCustom(vipPopup)
                .show();
    }

    /**
     * Opens the VIP center through the result launcher; RESULT_OK reloads the point prices so the
     * top-up flow can continue.
     */
    private void openVipCenterForResult() {
        Intent intent = new Intent(this, VIPCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCreateCoupon", true);
        bundle.putString("orderFrom","art");
        intent.putExtras(bundle);
        mStartActivityLauncher.launch(intent, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    presenter.loadIntegralPrices();
                }
            }
        });
    }

    @Override
    public void showIntegralPrices(List<IntegralPriceBean>  data) {
        if (data == null || data.size() == 0){
            Toaster.show("数据异常");
        } else {
            showIntegralPopup(data);
        }
    }

    /**
     * setData runs only when the popup is first created, so later calls reuse the first price
     * list. Pay type 1 uses one presenter payment call, and any other value uses the other.
     */
    private void showIntegralPopup(List<IntegralPriceBean>  data) {
        Toaster.show("您当前点数不足，请先充值");
        if (integralPopup == null) {
            integralPopup = new IntegralXpopup(this);
            integralPopup.setListener(new IntegralXpopup.PayListener() {
                @Override
                public void onPayRequested(IntegralPriceBean data, int payType) {
                    if (payType == 1) {
                        presenter.payIntegralByWechat(data.id, data.amount);
                    } else {
                        presenter.payIntegralByAlipay(data.id, data.amount);
                    }
                }
            });
            integralPopup.setData(data);
        }
        new XPopup.Builder(this)
                .asCustom(integralPopup)
                .show();
    }

    @Override
    public void showPaySuccess() {
        if (integralPopup != null){
            integralPopup.dismiss();
        }
        presenter.loadMemberInfo();
        Toaster.show("支付成功");
    }

    @Override
    public void showPaymentStatus(int adapterPosition,boolean isLock) {
        HomeRecycleViewBean data = adapter.getItem(adapterPosition);
        if (data == null) return;
        if ((isLock ? 1 : 0) != data.is_unlock) {
            data.is_unlock = isLock ? 1 : 0;
            adapter.notifyItemChanged(adapterPosition);
        }
    }

    @Override
    public void showPreviewList(BasePagingBean<HomeRecycleViewBean> bean) {
        handlePagingResult(bean);
    }

    @Override
    public void showPreviewPage(BasePagingBean<HomeRecycleViewBean> bean) {
        handlePagingResult(bean);
    }

    @Override
    public void showUnlockedPreview(BasePagingBean<HomeRecycleViewBean> bean) {
        handlePagingResult(bean);
    }

    /**
     * Next results are appended and previous results inserted at index 0; a null or empty result
     * closes that direction. Example: a home-source next page with hasnextpage and nexttype
     * changing from 5 to 6 sets nextType to 6 and nextPage to 1. A previous-page pretype of -1
     * also sets prevFlag to 1.
     */
    private void handlePagingResult(BasePagingBean<HomeRecycleViewBean> pagingBean) {
        if (loadDirection == 3) {
            if (pagingBean == null || pagingBean.getData() == null || pagingBean.getData().size() == 0) {
                nextState = STATE_NO_MORE_NEXT;
                return;
            }
            nextPage ++;
            adapter.addData(pagingBean.getData());
            if (pagingBean.getHasnextpage()){
                nextState = STATE_HAS_MORE_NEXT;
                if (nextType != pagingBean.getNexttype() && mPageFrom == FROM_HOME) {
                    nextType = pagingBean.getNexttype();
                    nextPage = 1;
                }
            }else {
                nextState = STATE_NO_MORE_NEXT;
            }
        }else {
            if (pagingBean == null || pagingBean.getData() == null || pagingBean.getData().size() == 0) {
                prevState = STATE_NO_MORE_PREV;
                return;
            }
            prevPage ++;
            adapter.addData(0, pagingBean.getData());
            if (pagingBean.getHasprepage()){
                prevState = STATE_HAS_MORE_PREV;
                if (prevType != pagingBean.getPretype() && mPageFrom == FROM_HOME) {
                    prevType = pagingBean.getPretype();
                    prevPage = 1;
                    if (prevType == -1) {
                        prevFlag = 1;
                    }
                }
            }else {
                prevState = STATE_NO_MORE_PREV;
            }
        }
    }

    @Override
    public void showQrAndWater(QrAndWaterBean data) {
        if (data == null) {
            Toaster.show("数据异常，请稍后重试");
            return;
        }
        qrAndWater = data;
        HomeRecycleViewBean current = adapter.getItem(currentPosition);
        if (current == null) {
            Toaster.show("数据异常，请稍后重试");
            return;
        }
        showDownloadImage(current,data);
    }

    /**
     * 打开主界面
     */
    private void openMainWithSelect(HomeRecycleViewBean data) {
        if (mPageFrom == FROM_HOME && data != null) {
            data.from_page = 2;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("select_data", data);
        bundle.putInt("select_tab", 3);
        RouteNavigator.navigate(this, "/app/entrance/MainActivity", bundle, false);
    }

    /**
     * Sets the current item's overlay visibility flag and redraws only that item.
     */
    private void updateCurrentLayout(boolean isShow) {
        HomeRecycleViewBean data = adapter.getItem(currentPosition);
        if (data != null) {
            data.isShowLayout = isShow;
            adapter.notifyItemChanged(currentPosition);
        }
    }

    /**
     * Back cannot dismiss this popup; its action closes it and opens the main screen with no
     * selection.
     */
    private void showQuickMakePopup() {
        if (quickMakePopup == null) {
            quickMakePopup = new ImmersiveQuickMakeXpopup(this);
            quickMakePopup.setListener(new ImmersiveQuickMakeXpopup.QuickMakeListener() {
                @Override
                public void onAction() {
                    quickMakePopup.dismiss();
                    openMainWithSelect(null);
                }
            });
        }
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .asCustom(quickMakePopup)
                .show();
    }

    /**
     * The popup and its listener are created once, while the painting id and price are set on
     * every call. The listener ignores its position argument and parses the id string back to a
     * long.
     */
    private void showUnlockPopup(HomeRecycleViewBean data) {
        if (unlockPopup == null) {
            unlockPopup = new ImmersiveUnlockTipsXpopup(this);
            unlockPopup.setListener(new ImmersiveUnlockTipsXpopup.UnlockListener() {
                @Override
                public void onUnlock(String paintingId,int adapterPosition) {
                    presenter.unlockPainting(Long.parseLong(paintingId));
                }
            });
        }
        unlockPopup.setUnlockInfo(data.integral,String.valueOf(data.id),0);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .asCustom(unlockPopup)
                .show();
    }


    @Override
    public boolean isStatusBarDarkFont() {
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void onBackPressed() {
        if (mPageFrom != FROM_RESULT) {
            HomeFragmentTrackUtil.trackPage("community_work");
        }
        finish();
    }

    /**
     * Permissions annotations, looked up by reflection on the first call of each wrapper and
     * cached afterwards.
     */
    private static Annotation downloadSourceFileAnnotation;
    private static Annotation waterDownloadAnnotation;
    private static Annotation wallpaperSetAnnotation;

    static {
        // The join point parts must exist before any wrapper runs, because each wrapper passes its
        // part to Factory.makeJP.
        initJoinPoints();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppSettings.isScreenshotAllowed() && !AppSettings.isDevelopmentMode()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        initView();
    }

    /**
     * Body of waterDownloadSourceFile after the permission check; the composed poster comes back
     * through showPoster.
     */
    static final void doWaterDownloadSource(ArtImmersiveActivity target, HomeRecycleViewBean data,QrAndWaterBean qrAndWater, JoinPoint jp) {
        target.presenter.loadPosterImages(data.image,qrAndWater.qrcodeUrl,qrAndWater.waterUrl);
    }

    /**
     * Body of downloadSourceFile after the permission check. Non-members are routed to the VIP
     * center with subscribe tracking; members reuse a ready cached file or download into the
     * picture directory, then save or share it.
     */
    static final void doDownloadSource(ArtImmersiveActivity target, boolean isShare, HomeRecycleViewBean data, JoinPoint jp) {

        // 检查 VIP 权限
        if (!AppSettings.isVip()){
            // Tracking parameters are set before routing so the VIP center sees whether a share or
            // a download started it.
            Tracker.setPageTrackNode(target, (TrackParamsBlock) params -> putCommunityWorkParams(isShare, params));
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom","art");
            RouteNavigator.navigate(target, "/mine/VIPCenterActivity",bundle,false);
            return;
        }

        // The file name comes from data.image, while the download itself uses data.getImageUrl().
        String fileName = StoragePaths.getFileName(data.image);
        String targetPath = StoragePaths.getPictureDir() + fileName;

        // An existing file is reused only when downloadReady shows it came from a completed
        // download on this page; otherwise it is deleted so a partial or stale file is not used.
        if (FileUtils.isFileExists(targetPath)){
            if (target.downloadReady){
                target.saveOrShare(targetPath,isShare);
                return; // 提前退出
            }
            // 文件存在但未就绪：删除重新下载
            FileUtils.delete(targetPath);
        }

        if (isShare) {
            target.showLoading("");
        } else {
            target.showLoading("下载中");
        }
        // RxLife.toMain delivers on the main thread and ties the subscription to the activity's
        // lifecycle; both outcomes end in saveOrShare.
        RxHttp.get(data.getImageUrl())
                .asDownload(targetPath)
                .to(RxLife.toMain(target))
                .subscribe(s -> target.onSaveOrShareDownloaded(isShare,s),
                        e -> target.onSaveOrShareError(isShare,e));
    }

    private static void putResultPage(TrackParams params) {
        params.put("page_name", "result");
    }

    private static void putCommunityWorkPage(TrackParams params) {
        params.put("page_name", "community_work");
    }

    /**
     * Both keys get the share click name for a share and the download click name otherwise.
     */
    private static void putCommunityWorkParams(boolean isShare,TrackParams params) {
        params.put("subscribe_show", isShare ? "community_work_share_click" : "community_work_download_click")
                .put("subscribe_event", !isShare ? "community_work_download_click" : "community_work_share_click");
    }

    // AspectJ 注入的方法：下载源文件并保存/分享
    @Permissions({
            permission.READ_EXTERNAL_STORAGE,
            permission.WRITE_EXTERNAL_STORAGE
    })
    private void downloadSourceFile(boolean isShare, HomeRecycleViewBean data) {
        try {
            JoinPoint jp = Factory.makeJP(downloadSourceFileJoinPoint, this, this, Conversions.booleanObject(isShare), data);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isShare), data, jp};
            ProceedingJoinPoint pjp = new ArtImmersiveActivityInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadSourceFileAnnotation;
            if (annotation == null) {
                annotation = ArtImmersiveActivity.class
                        .getDeclaredMethod("downloadSourceFile", boolean.class, HomeRecycleViewBean.class)
                        .getAnnotation(Permissions.class);
                downloadSourceFileAnnotation = annotation;
            }
            aspect.checkPermissions(pjp, (Permissions) annotation);
        } catch (Throwable e) {
            // Rethrows whatever the aspect raises, including checked exceptions, without wrapping
            // it.
            throw sneakyThrow(e);
        }
    }

    private static JoinPoint.StaticPart downloadSourceFileJoinPoint;

    /**
     * Body of onWallPapperSet after the permission check. Non-members go to the wallpaper pay page
     * with the image URL; members need a non-empty URL and then reuse or download the file before
     * applying it.
     */
    static final void doWallpaperSet(ArtImmersiveActivity target, HomeRecycleViewBean data, JoinPoint jp){
        // 检查 VIP 权限
        if (!AppSettings.isVip()){
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", data.getImageUrl());
            RouteNavigator.navigate(target, "/art/WallPapperPayActivity",bundle,false);
            return;
        }

        String imageUrl = data.getImageUrl();
        if (TextUtils.isEmpty(imageUrl)){
            Toaster.show("数据异常");
            return;
        }
        // 获取文件路径
        String fileName = StoragePaths.getFileName(imageUrl);
        String filePath = StoragePaths.getPictureDir() + fileName;

        // 检查文件是否已存在
        boolean exists = FileUtils.isFileExists(filePath);
        // Same reuse rule as doDownloadSource: a file left from an earlier visit or another page
        // is replaced.
        if (exists) {
            if (target.downloadReady){
                target.applyWallpaper(filePath); // 直接设置壁纸
                return;
            }else {
                // 文件存在但未就绪：删除重新下载
                FileUtils.delete(filePath);
            }
        }

        target.showLoading("下载中");

        // The computed path, not the emitted value, goes to onDownloadSuccess.
        RxHttp.get(imageUrl)
                .asDownload(filePath)
                .to(RxLife.toMain(target))
                .subscribe(s -> target.onDownloadSuccess(filePath,s), e -> target.onDownloadFailure(e));
    }

    // AspectJ 注入的方法：设置壁纸
    @Permissions({
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE
    })
    private void onWallPapperSet(HomeRecycleViewBean data) {
        try {
            JoinPoint jp = Factory.makeJP(wallpaperSetJoinPoint, this, this, data);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] args = {this, data, jp};
            ProceedingJoinPoint pjp = new ArtImmersiveInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = wallpaperSetAnnotation;
            if (annotation == null) {
                annotation = ArtImmersiveActivity.class
                        .getDeclaredMethod("onWallPapperSet", HomeRecycleViewBean.class)
                        .getAnnotation(Permissions.class);
                wallpaperSetAnnotation = annotation;
            }
            aspect.checkPermissions(pjp, (Permissions) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static JoinPoint.StaticPart wallpaperSetJoinPoint;

    // AspectJ 注入的方法：下载带水印的图片
    @Permissions({
            permission.READ_EXTERNAL_STORAGE,
            permission.WRITE_EXTERNAL_STORAGE
    })
    private void waterDownloadSourceFile(HomeRecycleViewBean data,QrAndWaterBean qrAndWater) {
        try {
            JoinPoint jp = Factory.makeJP(waterDownloadJoinPoint, this, this, data, qrAndWater);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] args = {this, data, qrAndWater, jp};
            ProceedingJoinPoint pjp = new ArtImmersiveQrInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = waterDownloadAnnotation;
            if (annotation == null) {
                annotation = ArtImmersiveActivity.class
                        .getDeclaredMethod("waterDownloadSourceFile", HomeRecycleViewBean.class, QrAndWaterBean.class)
                        .getAnnotation(Permissions.class);
                waterDownloadAnnotation = annotation;
            }
            aspect.checkPermissions(pjp, (Permissions) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static JoinPoint.StaticPart waterDownloadJoinPoint;

    /**
     * Builds the static join point parts for the three wrappers, describing each method's name,
     * parameter types, parameter names and void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ArtImmersiveActivity.java", ArtImmersiveActivity.class);
        downloadSourceFileJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "downloadSourceFile",
                        "com.elvivan.module.common.home.activity.ArtImmersiveActivity",
                        "boolean:com.elvivan.module.common.bean.HomeRecycleViewBean",
                        "isShare:bean", "", "void"), 714);
        waterDownloadJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "waterDownloadSourceFile",
                        "com.elvivan.module.common.home.activity.ArtImmersiveActivity",
                        "com.elvivan.module.common.bean.HomeRecycleViewBean:com.elvivan.module.common.bean.QrAndWaterBean",
                        "bean:qrAndWaterBean", "", "void"), 842);
        wallpaperSetJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onWallPapperSet",
                        "com.elvivan.module.common.home.activity.ArtImmersiveActivity",
                        "com.elvivan.module.common.bean.HomeRecycleViewBean",
                        "bean", "", "void"), 858);
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
