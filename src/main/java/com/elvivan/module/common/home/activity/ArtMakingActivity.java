/*
 * Drives one AI picture job from the waiting screen to the finished result. It starts a background
 * making service, animates a progress bar while preview images cycle, then shows the image with
 * save, share, wallpaper, redo and upscale actions. There are two progress modes. One is a linear
 * animation that stops short of the maximum until showSuccessNotify pushes it the rest of the way.
 * The other is a staged decelerating chain, used by startFreeMakeProcess and by startMakeProcess
 * for users with neither VIP nor make privilege, whose result appears only once the chain ends and
 * onHomeBeanReady has arrived. Presenter callbacks such as showTaskInfo, showLoopImages and
 * showQrAndWater feed server data back in, while whether mQuadData is set picks the template path
 * or the mSourceData path throughout.
 */
package com.elvivan.module.common.home.activity;

import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.ex.ArouterNavigationKt;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParamsBlock;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityArtMakingNewBinding;
import com.elvivan.module.common.home.adapter.ArtTipsBannerAdapter;
import com.elvivan.module.common.home.presenter.ArtMakingPresenter;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.track.TrackEventKeys;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.BitmapFileSaver;
import com.elvivan.module.common.util.GallerySaver;
import com.elvivan.module.common.util.ImageLoader;
import com.elvivan.module.common.util.ShareUtils;
import com.elvivan.module.common.util.StoragePaths;
import com.elvivan.module.common.wallpaper.LiveWallpaperLauncher;
import com.elvivan.module.common.widget.dialog.DownloadImageXPopup;
import com.elvivan.module.common.widget.dialog.StopServiceXpopup;
import com.elvivan.module.common.widget.dialog.WaitMakeXpopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.rxjava.rxlife.RxLife;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import config.GlobalState;
import contract.ArtMakingContract;
import event.EventMessage;
import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.Unit;
import app.callback.BitmapLoadCallback;
import router.RouteNavigator;

import me.charity.core.GlideApp;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.SingleClick;
import me.charity.core.base.mvp.BasePagingBean;
import org.aspectj.lang.JoinPoint;

import rxhttp.wrapper.param.RxHttp;

/**
 * Route key under which this page is opened; an mIsFrom equal to this same path makes the from 5
 * redo simply close the page.
 */
@Route(path = "/art/ArtMakingActivity")
@AndroidEntryPoint
public class ArtMakingActivity extends Hilt_ArtMakingActivity<ActivityArtMakingNewBinding, ArtMakingContract.HomeContractView, ArtMakingPresenter> implements ArtMakingContract.HomeContractView {

    /**
     * Injected route extra; only the redo branch for from value 5 reads it.
     */
    @Autowired(name = "isFrom")
    String mIsFrom;
    /**
     * Main job record; most paths dereference it without a null check, so it must be present
     * unless mQuadData drives the page. showSuccessNotify may replace it wholesale with homeBean.
     */
    @Autowired(name = "data")
    HomeRecycleViewBean mSourceData;
    /**
     * When non-null the page follows the template path: getCurrentImageUrl, loadData, the redo and
     * upscale taps and both save paths branch on it first.
     */
    @Autowired(name = "QuadData")
    QuadraticListBean mQuadData;
    /**
     * Created on the first timeout and reused afterwards; its listener leaves the page through
     * stopAndExit.
     */
    private WaitMakeXpopup waitMakePopup;
    /**
     * Reused across taps, but showDownloadPopup swaps its listener on each call so the callbacks
     * see that call's URL and poster data.
     */
    private DownloadImageXPopup downloadImagePopup;
    /**
     * Created once; its confirm action asks the presenter to cancel the art task id kept in
     * AppSettings.
     */
    private StopServiceXpopup stopServicePopup;
    /**
     * Cached after the first showQrAndWater, so later save taps by non-VIP users open the popup
     * without another loadCommonInfo request.
     */
    private QrAndWaterBean qrAndWater;
    /**
     * Last frame value of the staged decelerating animation; tryShowResult compares it with the
     * bar maximum, and showFalseInfo resets it to 0 for a new trial round.
     */
    private int lastProgress = 0;
    /**
     * Set by onHomeBeanReady once the result fields are copied into mSourceData; the staged result
     * shows only when this is true and lastProgress has reached the maximum, whichever happens
     * second.
     */
    private boolean superResultReady = false;
    /**
     * Replaced with a fresh instance at the start of each make; the staged segment durations draw
     * from it.
     */
    Random random = new Random(); // a finished make of another page reaches onHomeBeanReady on a page that made nothing
    /**
     * Only one progress animation runs at a time: both animate methods cancel the current one
     * before replacing it.
     */
    private ValueAnimator progressAnimator;
    private ArtTipsBannerAdapter tipsBannerAdapter;
    /**
     * Ticker that cycles preview images; disposed when the result view, the failure view or
     * onDestroy ends the wait.
     */
    private Disposable loopDisposable;
    /**
     * Posted on recLayout for 60 seconds by each animateProgress call and removed when the bar
     * reaches its maximum, on failure and in onDestroy; the staged decelerating path never posts
     * it.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // 超时逻辑：60秒后显示等待弹窗
            showWaitMakeDialog();
        }
    };
    /**
     * -1 means no upscale has started yet. The upscale tap stores mSourceData.id here on first use
     * and showTaskInfo overwrites it with the returned id, so a repeat tap on the same id fetches
     * task info instead of starting again.
     */
    private int lastSuperId = -1; // 上次超分使用的ID
    /**
     * True only after a wallpaper download succeeded and until showMakingView clears it; while
     * true, a file already at the target path is reused instead of being deleted and downloaded
     * again.
     */
    private boolean waitingForDownload;


    /**
     * 保存图片到壁纸
     *
     * @param imageUrl 图片地址
     */
    @Permissions({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    private void onWallPapperSet(String imageUrl) {
        // The permission annotation guards this entry point; the work lives in the static helper,
        // which receives this activity as target and no join point.
        handleStringAroundBody(this, imageUrl, null);
    }

    static final void handleStringAroundBody(ArtMakingActivity target, String imageUrl, JoinPoint joinPoint) {
        // Non-VIP users go to the wallpaper pay page with the URL and nothing is downloaded; the
        // empty URL check only runs for VIP users.
        if (!AppSettings.isVip()) {
            // 跳转到 WallPapperPayActivity Activity
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", imageUrl);
            RouteNavigator.navigate(target, "/art/WallPapperPayActivity", bundle, false);
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            Toaster.show("数据异常");
            return;
        }
        // The file name is derived from the URL, and the check below decides whether a file
        // already at that path is reused or replaced.
        String path = StoragePaths.getPictureDir() + StoragePaths.getFileName(imageUrl);
        if (FileUtils.isFileExists(path)) {
            if (target.waitingForDownload) {
                target.setWallpaper(path);
                return;
            }
            // Outside the reuse window an existing file is treated as stale and deleted before
            // downloading afresh.
            FileUtils.delete(path);
        }

        // The loading dialog opened here is closed by setWallpaper on both the success and the
        // error path.
        target.showLoadingDialog("下载中");
        // The download is bound to this activity through RxLife with results on the main thread;
        // success marks the file reusable and opens the wallpaper picker, failure ends in the
        // download failed toast.
        RxHttp.get(imageUrl).asDownload(path)
                .to(RxLife.toMain(target))
                .subscribe(result -> target.onDownloadSuccess(path, result), throwable -> target.onDownloadError(throwable));
    }

    /**
     * Opens a full screen viewer over imageSuccess for the given URL; the popup is kept after
     * dismiss, and item choices go to ArtPopupItemSelectListener.
     */
    private void showImageOptions(String mergedUrl, View anchorView) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(false)
                .asImageViewer(binding.imageSuccess, mergedUrl, false, Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK, new SmartGlideImageLoader(com.elvivan.module.res.R.mipmap.ic_launcher), new ArtPopupItemSelectListener(this)).show();
    }

    /**
     * Passing a null path makes setWallpaper close the loading dialog and show the failure toast;
     * the throwable itself is not inspected.
     */
    private void onDownloadError(Throwable throwable) throws Throwable {
        setWallpaper((String) null);
    }


    private void showStopServiceDialog() {
        if (stopServicePopup == null) {
            stopServicePopup = new StopServiceXpopup(this);
            stopServicePopup.setListener(new StopServiceXpopup.StopServiceListener() {
                @Override
                public void stopService() {
                    // The popup closes first, then the presenter is asked to cancel the art task
                    // id kept in AppSettings.
                    stopServicePopup.dismiss();

                    LogUtils.e("取消服务成功", "1111", AppSettings.getArtTaskId());

                    presenter.cancelTask(AppSettings.getArtTaskId());

                }
            });
        }
        new XPopup.Builder(this)
                .asCustom(stopServicePopup)
                .show();

    }


    /**
     * 下载图片
     *
     * @param isShare  是否分享
     * @param imageUrl 图片地址
     */
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void downloadSourceFile(boolean isShare, String imageUrl) {
        // Same shape as onWallPapperSet: permission gate on this method, body in the static
        // helper.
        textAroundBody(this, isShare, imageUrl, null);
    }

    static final void textAroundBody(ArtMakingActivity target, boolean isShare, String imageUrl, JoinPoint joinPoint) {
        // Non-VIP users are sent to the VIP centre, after the page track node is tagged with a
        // share click or a download click value depending on isShare.
        boolean isVip = AppSettings.isVip();
        if (!isVip) {
            Tracker.setPageTrackNode(target, (TrackParamsBlock) params -> {
                if (isShare) {
                    params.put("subscribe_show", "community_work_share_click");
                    params.put("subscribe_event", "community_work_share_click");
                } else {
                    params.put("subscribe_show", "community_work_download_click");
                    params.put("subscribe_event", "community_work_download_click");
                }
            });
            target.navigateToVip();
            return;
        }
        // Same reuse rule as the wallpaper path: a file already on disk is kept only while
        // waitingForDownload is true, otherwise it is deleted and fetched again.
        String path = StoragePaths.getPictureDir() + StoragePaths.getFileName(imageUrl);
        if (FileUtils.isFileExists(path)) {
            if (target.waitingForDownload) {
                target.saveOrShare(path, isShare);
                return;
            }
            FileUtils.delete(path);
        }
        if (isShare) {
            target.showLoadingDialog("");
        } else {
            target.showLoadingDialog("下载中");
        }

        // Glide decodes the image as a bitmap and hands it to BitmapSaveTarget together with the
        // target path and the share flag.
        GlideApp.with(target).asBitmap().load(imageUrl)
                .into(new BitmapSaveTarget(target, path, isShare));
    }


    /**
     * Run by timeoutRunnable once a linear make has waited 60 seconds; the popup is created once
     * and shown again on later timeouts.
     */
    private void showWaitMakeDialog() {
        if (waitMakePopup == null) {
            waitMakePopup = new WaitMakeXpopup(this);
            waitMakePopup.setListener(() -> {

                stopAndExit();
            });
        }

        new XPopup.Builder(this)
                .asCustom(waitMakePopup)
                .show();
    }


    @Override
    @SingleClick
    public void onClick(View view) {
        // Taps pass through the SingleClick guard on this method before the static body dispatches
        // on the view id.
        onClickAroundBody(this, view, null);
    }

    static final void onClickAroundBody(ArtMakingActivity target, View view, JoinPoint joinPoint) {
        // Copies the job's prompt text from mSourceData to the clipboard.
        if (view.getId() == R.id.txt_copy) {
            ClipboardUtils.copyText(target.mSourceData.show_tips);
            Toaster.show("已复制到剪切板");
        } else if (view.getId() == R.id.group_reset) {
            // Redo first posts event 19, then sends the job back by origin; template jobs and any
            // from value not listed post event 6 and close.
            target.postEventBus(new EventMessage(19, null), false);
            if (target.mQuadData == null) {
                LogUtils.e("eventBus传递数据源", "222点击重做", GsonUtils.toJson(target.mSourceData));
                // from 1 also sets from_page to 1 before the job goes out with event 1; from 2 and
                // from 4 send it with events 2 and 10.
                if (target.mSourceData.from == 1) {
                    target.mSourceData.setFrom_page(1);
                    target.postEventBus(new EventMessage(1, target.mSourceData), true);
                    target.finish();
                } else if (target.mSourceData.from == 2) {

                    target.postEventBus(new EventMessage(2, target.mSourceData), true);

                    target.finish();
                } else if (target.mSourceData.from == 4) {

                    target.postEventBus(new EventMessage(10, target.mSourceData), true);

                    target.finish();

                } else if (target.mSourceData.from == 5) {
                    // 如果 mIsFrom 不为空，且与 "/art/ArtMakingActivity" 相同，关闭当前页面
                    if (!TextUtils.isEmpty(target.mIsFrom) && target.mIsFrom.equals("/art/ArtMakingActivity")) {
                        target.finish();
                    } else {

                        target.presenter.switchWaterfallView(target.mSourceData.waterfall_id, 1);
                    }


                } else {
                    target.postEventBus(new EventMessage(6, null), true);
                    target.finish();
                }
            } else {
                target.postEventBus(new EventMessage(6, null), true);
                target.finish();
            }

        } else if (view.getId() == R.id.group_waller || view.getId() == R.id.group_waller_false) {
            // Wallpaper and save both act on getCurrentImageUrl, so they follow the template
            // result whenever mQuadData is set.
            target.onWallPapperSet(target.getCurrentImageUrl());

        } else if (view.getId() == R.id.txt_save || view.getId() == R.id.group_save_false) {
            String imageUrl = target.getCurrentImageUrl();
            // VIP users download the plain file directly; others get the watermark popup, whose QR
            // and watermark data is fetched once through loadCommonInfo and then comes back via
            // showQrAndWater.
            if (AppSettings.isVip()) {
                target.downloadSourceFile(false, imageUrl);
            } else {
                if (target.qrAndWater == null) {
                    target.presenter.loadCommonInfo();
                } else {
                    target.showDownloadPopup(imageUrl, target.qrAndWater);
                }
            }
        } else if (view.getId() == R.id.group_super) {
            // Upscale needs VIP and is refused while making status is 0 or 1, the same two values
            // stopServiceIfNeeded treats as a job in progress.
            boolean isVip = AppSettings.isVip();
            if (!isVip) {
                target.navigateToVip();
                return;
            }
            LogUtils.e("超分无线看看", AppSettings.getMakingStatus());

            if (AppSettings.getMakingStatus() == 1 || AppSettings.getMakingStatus() == 0) {
                Toaster.show("您的其他画作正在生成，请稍后尝试。");
                return;
            }

            // Three cases by id: a negative id fetches task info for mSourceData.task_id, zero
            // uses homeBean.task_id, and a positive id starts a new make unless it repeats the
            // last upscale.
            if (target.mQuadData == null) {
                if (target.mSourceData.id < 0) {
                    target.presenter.loadTaskInfo(target.mSourceData.task_id);
                } else if (target.mSourceData.id == 0) {
                    target.presenter.loadTaskInfo(target.homeBean.task_id);
                } else {
                    LogUtils.e("超分超分taskId", target.lastSuperId == target.mSourceData.id);
                    // 防止重复触发超分：
                    if (target.lastSuperId == target.mSourceData.id) {
                        target.presenter.loadTaskInfo(target.homeBean.task_id);
                        return;
                    }
                    // 保存当前超分的 taskId（第一次超分时赋值）
                    if (target.lastSuperId == -1) {
                        target.lastSuperId = (int) target.mSourceData.id;
                    }
                    target.startMakeProcess();

                    target.showMakingView();


                }

            } else {
                // Template jobs restart through the quadratic service and switch straight back to
                // the making view.
                target.startQuadraticMake();
                target.showMakingView();
            }


        } else if (view.getId() == R.id.image_stop_service) {
            target.showStopServiceDialog();
        } else if (view.getId() == R.id.txt_make_false) {

            // Trial gate: free_type 2 needs VIP unless from_page counts as a VIP page. free_type 4
            // passes when points reach 700 or isTrialUsed is true; otherwise non-VIP users go to
            // the VIP centre and VIP users to the lifetime upgrade page.
            if (target.mSourceData.free_type == 2 && !AppSettings.isVip()
                    && !AppSettings.isVipPage(target.mSourceData.from_page)) {
                Toaster.show("您正在体验【会员专属功能】当前体验次数已用完");
                target.navigateToVip();
                return;
            }


            LogUtils.e("当前的user_level", "++++++", target.mSourceData.free_type, AppSettings.getUserPoints(), !AppSettings.isTrialUsed());

            if (target.mSourceData.free_type == 4 && AppSettings.getUserPoints() < 700 && !AppSettings.isTrialUsed()) {
                if (!AppSettings.isVip()) {
                    Toaster.show("您正在体验【终身会员专属功能】当前体验次数已用完");
                    target.navigateToVip();
                    return;
                }
                Toaster.show("您正在体验【终身会员专属功能】当前体验次数已用完");
                Bundle bundle = new Bundle();
                bundle.putInt("from", 5);
                ArouterNavigationKt.navigateActivityWithAnim(target, "/mine/VipMaxPopActivity", bundle, 0, 0);
                return;
            }


            // Passing the gate asks the presenter for a new trial result, which restarts the
            // making flow in showFalseInfo.
            target.presenter.loadFalseInfo(target.mSourceData.waterfall_id, target.mSourceData.tag_id, target.mSourceData.free_type);
        }
    }

    /**
     * Starts MakeArtService with mSourceData and picks the progress mode. VIP users and holders of
     * make privilege get cycling previews and the linear animation, and only VIP users also get
     * the stop button; everyone else gets the staged chain over the job's process images.
     */
    private void startMakeProcess() {
        ((ActivityArtMakingNewBinding) binding).lottieLoading.playAnimation();
        ((ActivityArtMakingNewBinding) binding).groupBorning.setVisibility(View.VISIBLE);


        MakeArtService.start(this, mSourceData);
        random = new Random();
        // 80 + nextInt(19) gives 80 to 98, so the linear bar targets 8000 to 9800 over 300000 ms,
        // five minutes, and stays there until showSuccessNotify finishes it.
        int randomNum = 80 + random.nextInt(19);

        if (AppSettings.isVip()) {
            presenter.loadLoopImages();


            animateProgress(0, randomNum * 100, 300000);
            ((ActivityArtMakingNewBinding) binding).imageStopService.setVisibility(View.VISIBLE);

        } else {
            if (AppSettings.hasMakePrivilege()) {
                presenter.loadLoopImages();
                animateProgress(0, randomNum * 100, 300000);
                return;
            }
            // Preloading every process image lets loadProcessImage show each stage from Glide's
            // cache.
            for (int i = 0; i < mSourceData.process.size(); i++) {
                GlideApp.with(this).load(mSourceData.process.get(i).getImage()).preload();
            }

            // Sizes recLayout to 355dp wide with the image's aspect ratio, multiplying before
            // dividing to limit integer truncation: 1000 px wide and a 1024 by 1536 image give
            // height 1500. image_path_width must be non-zero.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((ActivityArtMakingNewBinding) binding).recLayout.getLayoutParams();
            params.width = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_355);
            params.height = params.width * mSourceData.image_path_height / mSourceData.image_path_width;
            ((ActivityArtMakingNewBinding) binding).recLayout.setLayoutParams(params);
            // First segment runs 0 to 1900 in 2000 to 3999 ms; its listener chains the later
            // segments.
            animateProgressDecelerate(0, 1900, 2000 + random.nextInt(2000));
        }
    }

    /**
     * Same viewer as showImageOptions but with ArtPopupItemClickListener; used for the trial
     * result shown by showResultImage.
     */
    private void showDownloadPopupAlt(String mergedUrl, View anchorView) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(false)
                .asImageViewer(binding.imageSuccess, mergedUrl, false, Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK, new SmartGlideImageLoader(com.elvivan.module.res.R.mipmap.ic_launcher), new ArtPopupItemClickListener(this)).show();
    }


    private void navigateToVip() {

        // orderFrom tags the VIP centre visit with this page's source value.
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "aipainting");
        RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityArtMakingNewBinding) binding).txtAiFrom.setText("AI生成");
        GlobalState.isEnabled = false;
        // Every clickable view routes to onClick, which dispatches on the view id.
        setClickListeners(new View[]{((ActivityArtMakingNewBinding) binding).txtCopy, ((ActivityArtMakingNewBinding) binding).groupSuper, ((ActivityArtMakingNewBinding) binding).groupWaller, ((ActivityArtMakingNewBinding) binding).txtSave, ((ActivityArtMakingNewBinding) binding).groupReset, ((ActivityArtMakingNewBinding) binding).imageStopService, ((ActivityArtMakingNewBinding) binding).groupSaveFalse, ((ActivityArtMakingNewBinding) binding).groupWallerFalse, ((ActivityArtMakingNewBinding) binding).txtMakeFalse});
        initTitleBar();

        // Jobs from 4 choose directly: a non-zero id is already finished, free_type 4 runs the
        // staged flow, and any other free_type runs the linear flow with waiting tips. Every other
        // origin, template jobs included, goes through loadData.
        if (mSourceData != null && mSourceData.from == 4) {
            if (mSourceData.id != 0) {

                showResult();

            } else {
                if (mSourceData.free_type == 4) {
                    startFreeMakeProcess();
                } else {
                    showMakingTips();
                }

            }
        } else {

            loadData();
        }
        // showContent runs after the making or result setup and fills the prompt and style area by
        // origin.
        showContent();

    }

    /**
     * Staged counterpart of startMakeProcess: no preview cycle, no timeout and no stop button,
     * only the process images revealed stage by stage.
     */
    private void startFreeMakeProcess() {
        binding.lottieLoading.playAnimation();
        binding.groupBorning.setVisibility(View.VISIBLE);


        MakeArtService.start(this, mSourceData);
        random = new Random();
        for (int i = 0; i < mSourceData.process.size(); i++) {
            GlideApp.with(this).load(mSourceData.process.get(i).getImage()).preload();
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.recLayout.getLayoutParams();
        params.width = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_355);
        params.height = params.width * mSourceData.image_path_height / mSourceData.image_path_width;
        binding.recLayout.setLayoutParams(params);
        animateProgressDecelerate(0, 1900, 2000 + random.nextInt(2000));


    }

    private void onDownloadSuccess(String path, String url) throws Throwable {
        // 下载成功的回调
        waitingForDownload = true;
        setWallpaper(path);

    }

    /**
     * Dismisses the waiting popup, closes the page and posts event 29 with the flag false.
     */
    private void stopAndExit() {
        waitMakePopup.dismiss();
        finish();
        postEventBus(new EventMessage(29, null), false);

    }

    private void setWallpaper(String path) {


        // The loading dialog closes first, so both the success and the failure path end the wait.
        hideLoadingDialog();
        if (TextUtils.isEmpty(path)) {
            Toaster.show("下载失败");
            return;
        }
        // The path is stored in AppSettings before the live wallpaper picker opens, and the picker
        // callback reports success with a toast.
        AppSettings.setWallpaperImagePath(path);
        LiveWallpaperLauncher.INSTANCE.launchLiveWallpaperPicker(mStartActivityLauncher, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Toaster.show("壁纸设置成功");
                return null;
            }
        });
    }

    /**
     * Linear flow with waiting tips for from 4 jobs: it tracks the process page view, cycles
     * previews, starts MakeArtService and shows the stop button.
     */
    private void showMakingTips() {
        binding.txtBorning.setText("您的AI绘画任务已经在队列最前端并开始制作\nMJ模型速度较慢,需要1~5分钟不等,请耐心等待");
        binding.txtBorningDes.setText("\n【小贴士】等待期间您可以退出本页,任务将在后\n台进行,绘制完成后可以到「我的」页面查看");

        binding.lottieLoading.playAnimation();
        binding.groupBorning.setVisibility(View.VISIBLE);

        Tracker.setPageTrackNode(this, TrackEventKeys.create(), params -> params.put("page_name", "process"));
        Tracker.postTrack(this, "process_show");
        presenter.loadLoopImages();// 加载循环图片
        MakeArtService.start(this, mSourceData);
        random = new Random();
        // Same 80 to 98 percent target as startMakeProcess, reached over five minutes.
        int nextInt = random.nextInt(19) + 80;
        animateProgress(0, nextInt * 100, 300000);
        binding.imageStopService.setVisibility(View.VISIBLE);


    }

    private void showDownloadPopup(String mergedUrl, QrAndWaterBean qrAndWaterBean) {

        if (downloadImagePopup == null) {
            downloadImagePopup = new DownloadImageXPopup(this);
        }
        // The listener is replaced on each call so onOptionSelected captures this call's URL and
        // poster data.
        downloadImagePopup.setListener(new DownloadImageXPopup.DownloadImageListener() {
            @Override
            public void onShare() {
                // Share and save only redirect non-VIP users; for VIP users these two callbacks do
                // nothing.
                boolean isVip = AppSettings.isVip();
                if (!isVip) {
                    navigateToVip();
                }


            }

            @Override
            public void onSave() {
                boolean isVip = AppSettings.isVip();
                if (!isVip) {
                    navigateToVip();
                }
            }

            @Override
            public void onOptionSelected(int position) {

                // Position 1 requests the QR and watermark poster from the presenter; position 2
                // downloads the plain file, which still runs the VIP check in textAroundBody.
                if (position == 1) {

                    waterDownloadSourceFile(mergedUrl, qrAndWaterBean);
                } else if (position == 2) {

                    downloadSourceFile(false, mergedUrl);
                }
            }

            @Override
            public void onDismiss() {

            }
        });

        // 设置弹窗的数据
        downloadImagePopup.setImageUrls(qrAndWaterBean.qrcodeUrl, qrAndWaterBean.waterUrl);
        // 显示弹窗
        new XPopup.Builder(this)
                .asCustom(downloadImagePopup)
                .show();
    }


    /**
     * 生成带二维码和水印的图片
     *
     * @param imageUrl       图片地址
     * @param qrAndWaterBean 二维码和水印地址
     */
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void waterDownloadSourceFile(String imageUrl, QrAndWaterBean qrAndWaterBean) {
        textQrAndWaterAroundBody(this, imageUrl, qrAndWaterBean, null);
    }

    static final void textQrAndWaterAroundBody(ArtMakingActivity target, String imageUrl, QrAndWaterBean qrAndWaterBean, JoinPoint joinPoint) {
        // Only the image, QR and watermark URLs are handed to the presenter here; nothing is saved
        // in this method.
        target.presenter.generatePoster(imageUrl, qrAndWaterBean.qrcodeUrl, qrAndWaterBean.waterUrl);
    }

    /**
     * Failure view: stops previews, the loading animation, the timeout and the progress animator,
     * resets the bar and hides the stop button, showing the message text in the failure panel.
     */
    private void showFailState() {

        if (loopDisposable != null) {
            loopDisposable.dispose();
        }

        binding.recLayout.setProgress(0);
        binding.lottieLoading.cancelAnimation();

        binding.groupBorning.setVisibility(View.GONE);
        binding.txtFailDes.setText(message);
        binding.recLayout.removeCallbacks(timeoutRunnable);
        binding.groupFailLayout.setVisibility(View.VISIBLE);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        binding.recLayout.setProgress(0);
        binding.imageStopService.setVisibility(View.GONE);

    }

    private void loadProcessImage(int currentPosition) {
        // Indexes past the end of process are ignored, so a job with fewer than five process
        // images keeps showing its last stage image.
        if (currentPosition <= mSourceData.process.size() - 1) {
            // Each stage image is blurred and cross-faded over 500 ms into imageAnim.
            GlideApp.with(this).load(mSourceData.process.get(currentPosition).getImage())
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .transform(new BlurTransformation(10))
                    .into(binding.imageAnim);
        }
    }

    // 在图片左上角绘制 AI 水印后保存到文件
    final void saveWithWatermark(Bitmap artBitmap, String filePath) {
        // Drawing needs a mutable bitmap, so a mutable ARGB_8888 copy is painted instead of the
        // input.
        Bitmap bitmap = artBitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.getHeight();
        int width = bitmap.getWidth();
        Canvas canvas = new Canvas(bitmap);
        Bitmap watermark = BitmapFactory.decodeResource(getResources(), R.mipmap.ai_watermark);
        // The watermark is an eighth of the image width with its aspect kept and is inset by its
        // own height: a 1024 px wide image and a 200 by 100 mark give 128 by 64, drawn at 64, 64.
        int watermarkWidth = width / 8;
        int watermarkHeight = watermark.getHeight() * watermarkWidth / watermark.getWidth();
        Bitmap scaledWatermark = Bitmap.createScaledBitmap(watermark, watermarkWidth, watermarkHeight, false);
        float offset = watermarkHeight;
        canvas.drawBitmap(scaledWatermark, offset, offset, null);
        BitmapFileSaver.save(bitmap, filePath);
    }

    /**
     * Closes the loading dialog, then reports with a share or save word; an empty path counts as
     * failure.
     */
    final void saveOrShare(String path, boolean isShare) {
        hideLoadingDialog();
        String action;
        if (isShare) {
            action = "分享";
        } else {
            action = "保存";
        }
        if (TextUtils.isEmpty(path)) {
            Toaster.show(action + "失败");
            return;
        }
        // Sharing passes the single file path together with mSourceData and returns without
        // saving.
        if (isShare) {
            ArrayList<String> list = new ArrayList<>();
            list.add(path);
            ShareUtils.shareImages(this, list, mSourceData);
            return;
        }
        if (mQuadData != null) {
            // 二次元模板作品没有mSourceData，同模板结果页一样保存
            Toaster.show(action + (GallerySaver.saveImageFromPath(this, path, "StableDiffusionAI", String.valueOf(AppSettings.getUserId()), null) ? "成功" : "失败"));
            return;
        }
        LogUtils.e("ai元数据查看", mSourceData.getAi_name(), mSourceData.getThird_task_id());
        // Normal jobs save with the AI name and third-party task id from mSourceData; template
        // jobs save under a fixed name with no task id.
        if (GallerySaver.saveImageFromPath(this, path, mSourceData.getAi_name(),
                String.valueOf(AppSettings.getUserId()), mSourceData.getThird_task_id())) {
            Toaster.show(action + "成功");
            return;
        }
        Toaster.show(action + "失败");
    }

    @Override
    public void showTopList(List<HomeRecycleViewBean> records) {
    }

    /**
     * Stops the service matching AppSettings service type, 1 art, 2 header, 3 template, only while
     * making status is 0 or 1 and that type has a stored task id. It then writes status 4 and
     * closes the page; any other state leaves the page open.
     */
    private void stopServiceIfNeeded() {
        LogUtils.e("取消服务成功", "3333333",
                AppSettings.getMakingStatus() == 0,
                AppSettings.getMakingStatus() == 1,
                AppSettings.getServiceType() == 1
        );

        if (AppSettings.getMakingStatus() == 0
                || AppSettings.getMakingStatus() == 1
        ) {
            if (AppSettings.getServiceType() == 1) {
                if (!TextUtils.isEmpty(AppSettings.getArtTaskId())) {


                    LogUtils.e("取消服务成功", "4444444444");

                    AppSettings.setMakingStatus(4);
                    MakeArtService.stopService(this);
                    finish();
                }
            } else if (AppSettings.getServiceType() == 2) {
                if (!TextUtils.isEmpty(AppSettings.getHeaderTaskId())) {
                    AppSettings.setMakingStatus(4);
                    MakeHeaderImageService.stopService(this);
                    finish();
                }
            } else if (AppSettings.getServiceType() == 3) {
                if (!TextUtils.isEmpty(AppSettings.getQuadraticTaskId())) {
                    AppSettings.setMakingStatus(4);
                    MakeQuadraticImageService.stopService(this);
                    finish();
                }


            }


        }

    }

    /**
     * Final view for normal and template jobs, reached from onCreate, loadData and the linear
     * animation hitting its maximum.
     */
    private void showResult() {

        binding.txtAiFrom.setVisibility(View.VISIBLE);
        // 先停止之前的loopDisposable
        if (loopDisposable != null) {
            loopDisposable.dispose();
        }

        // The compare view is used for from 6 jobs with pos_type other than 8 and pos_id 0, and
        // replaces everything below.
        if (
                mQuadData == null
                        && mSourceData.from == 6 && mSourceData.pos_type != 8 && mSourceData.pos_id == 0) {
            // 比对展示，加载原始海报和生成结果

            showCompareResult();
            return;
        }
        if (mSourceData != null) {
            // Upscale is offered only for is_mj 0 or 1; pos_type 8 or a non-zero pos_id hides it
            // again further down, together with redo.
            binding.groupSuper.setVisibility(
                    (mSourceData.is_mj == 1 || mSourceData.is_mj == 0)
                            ? View.VISIBLE : View.GONE);

        }


        binding.imageStopService.setVisibility(View.GONE);
        if (stopServicePopup != null) {
            stopServicePopup.dismiss();

        }
        showError("");
        binding.imageSuccess.setVisibility(View.VISIBLE);
        String imageUrl = getCurrentImageUrl();

        // Both callbacks return false so Glide still places the image into imageSuccess; the
        // waiting views are hidden only once the image is ready, so a failed load leaves them
        // showing.
        GlideApp.with(this).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade(500)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.recLayout.setProgress(0);
                binding.lottieLoading.cancelAnimation();
                binding.groupBorning.setVisibility(View.GONE);
                binding.recLayout.setVisibility(View.GONE);
                hideLoading();

                return false;
            }
        }).into(binding.imageSuccess);

        // Tapping the result opens the viewer for the same URL.
        binding.imageSuccess.setOnClickListener(v -> showImageOptions(imageUrl, v));
        // groupResult starts fully transparent and fades in over 500 ms.
        binding.groupResult.setAlpha(0f);
        binding.groupResult.setVisibility(View.VISIBLE);
        binding.groupResult.animate().alpha(1f).setDuration(500).start();
        if (mQuadData == null) {
            if (mSourceData.pos_type == 8 || mSourceData.pos_id != 0) {

                binding.groupReset.setVisibility(View.GONE);

                binding.groupSuper.setVisibility(View.GONE);
            }

        }

    }


    private void initTitleBar() {

        // Light status bar icons here match isStatusBarDarkFont returning false.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        TitleBar titleBar = getTitleBar();

        // The right icon, sized 64 by 23 dp, leads to onRightClick.
        titleBar.setLeftIconTint(ResourceExtensionsKt.getColor2(this, R.color.white))
                .setTitle("我的作品")
                .setRightIconSize(ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_64), ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_23))
                .setRightIcon(R.mipmap.makeart_right_title)
                .setTitleColor(ResourceExtensionsKt.getColor2(this, R.color.white))
                .setBackgroundColor(ResourceExtensionsKt.getColor2(this, R.color.c_242424));
    }

    /**
     * Side-by-side view of the original poster and the result for from 6 jobs.
     */
    private void showCompareResult() {
        showError("");
        LogUtils.e("看看这个东西是否成功", mSourceData.width, mSourceData.height, mSourceData.original_image);
        binding.doubleSidedImageView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.doubleSidedImageView.getLayoutParams();
        // Height keeps the job's aspect at full screen width: 1080 px wide and a 768 by 1024 job
        // give 1440. mSourceData.width must be non-zero.
        params.height = ScreenUtils.getScreenWidth() * mSourceData.height / mSourceData.width;
        binding.doubleSidedImageView.setLayoutParams(params);
        // The loads are nested so both bitmaps exist before either is set and the intro animation
        // plays; the loading indicator hides only after that.
        ImageLoader.loadUrlBitmap(mSourceData.original_image, this, new BitmapLoadCallback() {
            @Override
            public void onBitmapResult(@NonNull Bitmap originalBitmap) {
                super.onBitmapResult(originalBitmap);
                ImageLoader.loadUrlBitmap(getCurrentImageUrl(), ArtMakingActivity.this, new BitmapLoadCallback() {
                    @Override
                    public void onBitmapResult(@NonNull Bitmap bitmap) {
                        super.onBitmapResult(bitmap);
                        binding.doubleSidedImageView.setDrawableLeft(originalBitmap);
                        binding.doubleSidedImageView.setDrawableRight(bitmap);
                        binding.doubleSidedImageView.playIntroAnimation();
                        hideLoading();
                    }
                }, false);
            }
        }, false);

        // 隐藏无用控件
        binding.recLayout.setProgress(0);
        binding.lottieLoading.cancelAnimation();
        binding.groupBorning.setVisibility(View.GONE);
        binding.imageStopService.setVisibility(View.GONE);
        if (stopServicePopup != null) {
            stopServicePopup.dismiss();
        }
        binding.recLayout.setVisibility(View.GONE);
        // Redo and upscale are not offered on the compare view.
        binding.groupReset.setVisibility(View.GONE);
        binding.groupSuper.setVisibility(View.GONE);
        binding.groupResult.setAlpha(0f);
        binding.groupResult.setVisibility(View.VISIBLE);
        binding.groupResult.animate().alpha(1f).setDuration(500).start();

    }


    @Override
    public void showFalseInfo(FalseInfoBean data) {
        // A null result leaves the current view untouched.
        if (data == null) return;
        LogUtils.e("进入假制作啊", "===============1111");
        // The new result's id, process images and size overwrite the job, and both staged flags
        // reset so tryShowResult waits for this round's onHomeBeanReady.
        mSourceData.file_ids = String.valueOf(data.getResult().getId());
        mSourceData.process = data.getProcess();
        mSourceData.width = data.getResult().getWidth();
        mSourceData.height = data.getResult().getHeight();
        superResultReady = false;
        lastProgress = 0;

        GlideApp.with(this).load("").into(((ActivityArtMakingNewBinding) binding).imageAnim);

        // free_type 2 goes through startMakeProcess, whose mode then depends on VIP and privilege;
        // free_type 4 runs the staged flow; any other value only switches to the making view.
        if (mSourceData.free_type == 2) {
            startMakeProcess();
        } else if (mSourceData.free_type == 4) {
            startFreeMakeProcess();
        }
        showMakingView();
    }

    /**
     * Template counterpart of the linear flow, using MakeQuadraticImageService with mQuadData and
     * showing the stop button.
     */
    public void startQuadraticMake() {
        binding.lottieLoading.playAnimation();
        binding.groupBorning.setVisibility(View.VISIBLE);
        presenter.loadLoopImages();
        MakeQuadraticImageService.start(this, mQuadData);
        random = new Random();
        int randomLoopNum = 80 + random.nextInt(19);
        binding.imageStopService.setVisibility(View.VISIBLE);
        animateProgress(0, randomLoopNum * 100, 300000);
    }

    @Override
    public void showPoster(Bitmap bitmap) {
        if (bitmap == null) {
            Toaster.show("保存失败");
            return;
        }
        // 二次元模板作品没有mSourceData，同模板结果页一样保存
        boolean b = mQuadData != null ? GallerySaver.saveImage(this, bitmap, "StableDiffusionAI", String.valueOf(AppSettings.getUserId()), null)
                : GallerySaver.saveImage(this, bitmap, mSourceData.getAi_name(), String.valueOf(AppSettings.getUserId()), mSourceData.getThird_task_id());
        if (b) {
            Toaster.show("保存成功");
        } else {
            Toaster.show("保存失败");
        }
    }

    @Override
    public void onTaskCanceled() {

        LogUtils.e("取消服务成功", "222222");

        // The cancel result stops the service and closes the page only while a make is still in
        // progress.
        stopServiceIfNeeded();
    }

    @Override
    public void showLoopImages(List<LoopImageBean> records) {
        // Null or empty lists start nothing, which also keeps the modulo in startLoopImages from
        // dividing by zero.
        if (records == null || records.size() == 0) return;
        ArrayList<String> imageUrls = new ArrayList<>();
        for (LoopImageBean bean : records) {
            imageUrls.add(bean.getImage());
        }
        startLoopImages(imageUrls);

    }

    public void startLoopImages(ArrayList<String> imageUrls) {
        // Ticks start at once and repeat every 2 seconds on the main thread; the index wraps by
        // modulo, so 3 URLs show 0, 1, 2, 0, 1 and so on, each fading in over 500 ms.
        loopDisposable = Observable.interval(0, 2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            int idx = (int) (aLong % imageUrls.size());
            GlideApp.with(ArtMakingActivity.this).load(imageUrls.get(idx)).into(binding.imageAnim);
            binding.imageAnim.setAlpha(0f);
            binding.imageAnim.animate().alpha(1f).setDuration(500).start();
        });


    }

    @Override
    public void showFreeNumber(FreeNumberBean data) {
        // 保存免费数量信息
        AppSettings.saveFreeNumber(data);
    }

    /**
     * Swaps the trial result view for the full result view once the user qualifies: free_type 2
     * after becoming VIP, free_type 4 at 700 points or more. Nothing changes unless
     * groupFalseResult is showing.
     */
    @Override
    public void onUserLevelUpdated() {
        if (mSourceData == null) {
            return;
        }

        LogUtils.e("SD免费制作的测试看看", "==================", ((ActivityArtMakingNewBinding) binding).groupFalseResult.getVisibility() == View.VISIBLE, mSourceData.free_type == 2, AppSettings.isVip());
        if (((ActivityArtMakingNewBinding) binding).groupFalseResult.getVisibility() == View.VISIBLE) {
            if (mSourceData.free_type == 2) {
                if (AppSettings.isVip()) {
                    ((ActivityArtMakingNewBinding) binding).groupFalseResult.setVisibility(View.GONE);

                    ((ActivityArtMakingNewBinding) binding).groupResult.setVisibility(View.VISIBLE);
                }


            } else if (mSourceData.free_type == 4) {
                if (AppSettings.getUserPoints() >= 700) {
                    ((ActivityArtMakingNewBinding) binding).groupFalseResult.setVisibility(View.GONE);

                    ((ActivityArtMakingNewBinding) binding).groupResult.setVisibility(View.VISIBLE);

                }
            }


        }
    }

    /**
     * Fills the prompt area by origin: from 6 shows nothing, 5 loads tips, 4 uses showStyleInfo;
     * other origins show the style panel when style info exists, else the no-style layer.
     */
    public void showContent() {
        if (mSourceData != null && mSourceData.from == 6) {
            return;
        }
        if (mSourceData != null && mSourceData.from == 5) {

            presenter.loadTips();
            return;
        }

        if (mSourceData != null && mSourceData.from == 4) {

            showStyleInfo();
            return;
        }

        if (mSourceData != null && mSourceData.getStyle_info() != null) {
            // 有风格加载的情况
            binding.txtTips.setText(mSourceData.show_tips);
            binding.txtModuleName.setText(mSourceData.getStyle_info().getName());

            GlideApp.with(this).load(mSourceData.getStyle_info().getImage()).into(binding.imageModule2);
            binding.layerStyleHave.setVisibility(View.VISIBLE);
            binding.layerNoStyle.setVisibility(View.GONE);

            LogUtils.e("我看看数据吧", mSourceData.getPainting_id(), mSourceData.save_info);
            // 如果save_info是member_mj_make和false_make就隐藏组
            if (mSourceData.getPainting_id() > 0 || (!TextUtils.isEmpty(mSourceData.save_info) && (mSourceData.save_info.equals("member_mj_make") || mSourceData.save_info.equals("false_make")))) {
                binding.groupReset.setVisibility(View.GONE);

            }


        } else {
            binding.layerStyleHave.setVisibility(View.GONE);
            binding.layerNoStyle.setVisibility(View.VISIBLE);

            binding.groupReset.setVisibility(View.GONE);
        }
        // 进来之后显示出提示词
        binding.groupPrompt.setVisibility(mSourceData != null ? View.VISIBLE : View.GONE);


    }


    /**
     * Normal jobs use mSourceData.image. Template jobs use quadraticBean's result once one exists
     * and the template id is non-zero, otherwise mQuadData.result_image.
     */
    public String getCurrentImageUrl() {
        if (mQuadData == null) {

            return mSourceData.image;
        }
        String imageUrl = mQuadData.id == 0 || quadraticBean == null
                ? mQuadData.result_image
                : quadraticBean.result_image;
        return imageUrl;
    }

    public void animateProgress(int from, int to, long duration) {
        // Every call restarts the 60 second timeout, including the short final run from
        // showSuccessNotify.
        binding.recLayout.removeCallbacks(timeoutRunnable);    // 先移除旧的超时任务
        binding.recLayout.postDelayed(timeoutRunnable, 60000); // 重新启动60秒延迟
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(from, to);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(duration);
        // The label shows whole percent as progress / 100, so 8437 reads 84%; reaching
        // getMaxProgress shows the result, cancels the timeout and dismisses the waiting popup.
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();

                binding.txtPrecent.setText((progress / 100) + "%");
                binding.recLayout.setProgress(progress);
                // txtAiFrom stays hidden while the bar moves and becomes visible again in
                // showResult.
                binding.txtAiFrom.setVisibility(View.GONE);
                if (progress == binding.recLayout.getMaxProgress()) {
                    showResult();
                    binding.recLayout.removeCallbacks(timeoutRunnable);    // 进度条完成，停止超时任务
                    if (waitMakePopup != null) {
                        waitMakePopup.dismiss();
                    }
                }

            }
        });
        progressAnimator.start();
    }

    @Override
    public void showTaskInfo(Integer id) {
        // A zero id is reported as a server problem and nothing restarts.
        if (id == 0) {
            Toaster.show("服务器开了会差，请稍后重试~");
            return;
        }
        // The returned id becomes both the job id and lastSuperId, so a repeat upscale tap on this
        // id only reloads task info.
        mSourceData.id = id; // 更新ID
        // 更新lastSuperId
        this.lastSuperId = id;
        startMakeProcess();
        showMakingView();
    }

    /**
     * Called on every staged frame and from onHomeBeanReady, so the result appears when the later
     * of the two arrives.
     */
    public void tryShowResult() {
        if (lastProgress == binding.recLayout.getMaxProgress() && superResultReady) {
            // 已到终点，并且已拿到接口返回的数据
            showResultImage();
        }
    }

    @Override
    public void showTips(List<MakeArtTipsBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // The banner is tied to this activity's lifecycle through the observer before it is shown.
        tipsBannerAdapter = new ArtTipsBannerAdapter(list);
        binding.banner.setAdapter(tipsBannerAdapter);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRightClick(@Nullable TitleBar titleBar) {
        super.onRightClick(titleBar);
        Bundle bundle = new Bundle();
        bundle.putInt("select_tab", 2);
        bundle.putInt("mine_tab", 0);
        // Goes to the main page with select_tab 2 and mine_tab 0, finishing this page.
        ArouterNavigationKt.navigateActivityAndFinish(this, "/app/entrance/MainActivity", bundle, true);
    }

    @Override
    public void onHomeBeanReady(HomeRecycleViewBean bean) {
        LogUtils.e("MJ的数据填充看看","假数据返回",bean.style_cid, bean.style_id, bean.style_name, bean.style_image, bean.width, bean.height,bean.image_path_width, bean.image_path_height);
        // The user level is reloaded for every result that arrives here.
        presenter.loadUserLevelInfo();
        // The style fields, image, AI name and task id are copied into the existing mSourceData
        // instead of replacing it, so the process images and size set by showFalseInfo stay.
        mSourceData.style_cid = bean.style_cid;
        mSourceData.style_id = bean.style_id;
        mSourceData.style_name = bean.style_name;
        mSourceData.style_image = bean.style_image;
        mSourceData.style = bean.style;
        mSourceData.false_tips = bean.getFalse_tips();
        mSourceData.image = bean.image;
        mSourceData.ai_name = bean.ai_name;

        mSourceData.task_id = bean.task_id;
        ((ActivityArtMakingNewBinding) binding).groupReset.setVisibility(View.GONE);


        random.nextInt(5);
        // Marks the result as ready; if the staged bar has already ended, tryShowResult shows it
        // now.
        this.superResultReady = true;

        tryShowResult();
    }

    /**
     * Staged progress with five breakpoints: 1900, 3100, 4100, 6000 and 8200 each load the next
     * process image and start the next segment one unit higher, ending at 10000. Each segment
     * lasts 2000 to 3999 ms.
     */
    public void animateProgressDecelerate(int from, int to, long duration) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(from, to);

        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                int numericProgress = progress / 100;

                binding.txtPrecent.setText(numericProgress + "%");
                binding.recLayout.setProgress(progress);
                // Stored on each frame so tryShowResult, here or from onHomeBeanReady, can compare
                // it with the maximum.
                lastProgress = progress; // 记录当前进度
                tryShowResult();


                LogUtils.e("我看看当前为什么没进去", progress);

                // Exact equality works because the animator delivers the end value on its final
                // frame; starting the next segment cancels this animator from inside its own
                // listener.
                if (progress == 1900) {
                    loadProcessImage(0);
                    int nextDuration = random.nextInt(2000) + 2000;
                    animateProgressDecelerate(1901, 3100, nextDuration);


                } else if (progress == 3100) {
                    loadProcessImage(1);
                    int nextDuration = random.nextInt(2000) + 2000;
                    animateProgressDecelerate(3101, 4100, nextDuration);


                } else if (progress == 4100) {
                    loadProcessImage(2);
                    int nextDuration = random.nextInt(2000) + 2000;
                    animateProgressDecelerate(4101, 6000, nextDuration);


                } else if (progress == 6000) {
                    loadProcessImage(3);
                    int nextDuration = random.nextInt(2000) + 2000;
                    animateProgressDecelerate(6001, 8200, nextDuration);


                } else if (progress == 8200) {
                    loadProcessImage(4);
                    int nextDuration = random.nextInt(2000) + 2000;
                    animateProgressDecelerate(8201, 10000, nextDuration);


                }
            }
        });
        progressAnimator.start();
    }

    @Override
    public void showWaterfallPage(BasePagingBean<HomeRecycleViewBean> response, int waterfallId) {
        if (response == null) {
            Toaster.show("数据异常，请稍后重试！");
            return;
        }
        // The start position is the index of this job's waterfall id in the returned page, falling
        // back to 0.
        int targetId = mSourceData.waterfall_id;
        int startPosition = findPositionById(response.getData(), targetId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", response);
        bundle.putInt("startPosition", startPosition);
        bundle.putInt("id", targetId);
        // The whole page response travels in the bundle, and this activity finishes on navigation.
        ArouterNavigationKt.navigateActivityAndFinish(this, "/home/MagicTxtActivity", bundle, true);
    }

    /**
     * Style panel for from 4 jobs; redo stays hidden in both branches and the prompt group is
     * always shown.
     */
    public void showStyleInfo() {
        if (mSourceData != null && mSourceData.getStyle_info() != null) {
            // 有风格加载的情况
            LogUtils.e("mj画馆的style_info", GsonUtils.toJson(mSourceData.getStyle_info()));
            binding.txtTips.setText(mSourceData.show_tips);
            binding.txtModuleName.setText(mSourceData.getStyle_info().getName());

            GlideApp.with(this).load(mSourceData.getStyle_info().getImage()).into(binding.imageModule2);
            binding.layerStyleHave.setVisibility(View.VISIBLE);
            binding.layerNoStyle.setVisibility(View.GONE);
            binding.groupReset.setVisibility(View.GONE);

        } else {
            binding.layerStyleHave.setVisibility(View.GONE);
            binding.layerNoStyle.setVisibility(View.VISIBLE);
            // 隐藏
            binding.groupReset.setVisibility(View.GONE);
        }
        // 进来之后显示出提示词
        binding.groupPrompt.setVisibility(View.VISIBLE);


    }

    /**
     * Trial result view: like showResult, but the image opens the alternate viewer and
     * groupFalseResult fades in with txtMakeFalse.
     */
    private void showResultImage() {
        showError("");
        binding.imageSuccess.setVisibility(View.VISIBLE);
        String imageUrl = getCurrentImageUrl();

        GlideApp.with(this).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade(500)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.recLayout.setProgress(0);
                binding.lottieLoading.cancelAnimation();
                binding.groupBorning.setVisibility(View.GONE);
                binding.recLayout.setVisibility(View.GONE);

                hideLoading();
                return false;
            }
        }).into(binding.imageSuccess);

        binding.imageSuccess.setOnClickListener(v -> showDownloadPopupAlt(imageUrl, v));
        GlideApp.with(this).load(R.mipmap.make_false_bg).into(binding.txtMakeFalse);
        binding.groupFalseResult.setAlpha(0f);
        binding.groupFalseResult.setVisibility(View.VISIBLE);
        binding.groupFalseResult.animate().alpha(1f).setDuration(500).start();
    }

    /**
     * Linear search by id; a miss returns 0. With ids 7, 12, 30, target 12 gives 1 and target 99
     * gives 0.
     */
    private int findPositionById(List<HomeRecycleViewBean> list, long id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == id) {
                return i;
            }
        }
        return 0; // 如果没找到，返回第一项
    }

    public void showMakingView() {
        // Clearing the flag means files downloaded for an earlier result are deleted and fetched
        // again instead of reused.
        waitingForDownload = false;
        binding.lottieLoading.playAnimation();

        binding.groupBorning.setVisibility(View.VISIBLE);
        binding.imageSuccess.setVisibility(View.GONE);
        binding.groupResult.setVisibility(View.GONE);
        binding.recLayout.setVisibility(View.VISIBLE);
        binding.groupFalseResult.setVisibility(View.GONE);
    }

    /**
     * Normal jobs with a non-zero id are finished and show at once, while id 0 starts a make.
     * Template jobs do the reverse: a non-zero template id starts a make and id 0 shows the stored
     * result.
     */
    public void loadData() {
        if (mQuadData == null) {
            if (mSourceData.id != 0L) {
                showResult();
            } else {
                startMakeProcess();
            }
        } else if (mQuadData.id != 0) {
            startQuadraticMake();
        } else {
            showResult();
        }
    }

    public void onMakeFailed() {
        // Status 4 is the same value written when a make is stopped, and stopServiceIfNeeded does
        // not treat it as in progress.
        AppSettings.setMakingStatus(4);
        showFailState();
        Tracker.postTrack(this, "process_return_fail_show");
    }

    @Override
    public void showQrAndWater(QrAndWaterBean data) {

        if (data == null) {
            Toaster.show("数据异常，请稍后重试");
            return;
        }
        // Cached so later non-VIP save taps skip the request.
        this.qrAndWater = data;

        showDownloadPopup(getCurrentImageUrl(), data);

    }

    @Override
    public void showSuccessNotify() {
        // A hidden bar means the result is already on screen, so the pending beans are only
        // cleared.
        if (binding.recLayout.getVisibility() == View.GONE) {
            this.homeBean = null;
            this.quadraticBean = null;
            return;
        }
        if (mQuadData == null) {
            if (homeBean == null) {
                Toaster.show("服务器开了会差，请稍后重试~");
                finish();
                return;
            }
            // Normal jobs replace mSourceData with the finished bean; template jobs copy only the
            // task id and result image. A missing bean closes the page with a retry message.
            mSourceData = homeBean;
        } else {
            if (quadraticBean == null) {
                finish();
                Toaster.show("服务器开了会差，请稍后重试~");
                return;
            }
            mQuadData.taskId = quadraticBean.taskId;
            mQuadData.result_image = quadraticBean.result_image;


        }
        // Runs the bar from where the linear animation stopped to the maximum in 500 ms; its last
        // frame calls showResult.
        animateProgress(binding.recLayout.getCurrentProgress(), binding.recLayout.getMaxProgress(), 500);


    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        // Removing the timeout keeps the waiting popup from opening after the page is destroyed.
        binding.recLayout.removeCallbacks(timeoutRunnable);
        super.onDestroy();
        // 页面销毁时立即取消订阅，避免内存泄漏
        if (loopDisposable != null) {
            loopDisposable.dispose();
        }
        // Cancelling the animator stops further frames from calling showResult or tryShowResult on
        // a destroyed page.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull EventMessage eventMessage) {
        int type = eventMessage.getType();
        // Events 11 and 24 trigger a user level reload, and other event types are ignored here.
        if (type == 11 || type == 24) {
            // 刷新详情数据
            LogUtils.e("SD免费制作的测试看看", "==================");
            presenter.loadUserLevelInfo();

        }

    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    protected boolean enableSwipeBack() {
        return true;
    }

}
