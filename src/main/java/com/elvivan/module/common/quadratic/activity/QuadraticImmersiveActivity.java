/*
 * Shows a full-screen paged feed of QuadraticListBean items, where the selected page plays its
 * looping video and a VIP user can share the current item or upload a photo to start a making job.
 * The first page arrives through route extras, and the adapter holds the list as it grows.
 * Page-change callbacks drive playback and the previous/next page requests sent through the
 * presenter. Results return through onPageDataLoaded, onImageVerified and onMakeSuccess. One-time
 * popups and a delayed scroll hint are sequenced through AppSettings flags.
 */
package com.elvivan.module.common.quadratic.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import contract.ImageUploadContract;
import router.RouteNavigator;
import player.VodPlayerWrapper;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.dylanc.tracker.TrackParamsBlock;
import com.dylanc.tracker.Tracker;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityImagetoimageImmersiveBinding;
import com.elvivan.module.common.quadratic.adapter.QuadraticImmersiveAdapter;
import com.elvivan.module.common.quadratic.presenter.ImageUploadPresenter;
import com.elvivan.module.common.track.TrackEventKeys;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.ShareUtils;
import com.elvivan.module.common.util.StoragePaths;
import com.elvivan.module.common.widget.dialog.MakeHeaderSelectedPhotoXPopup;
import com.elvivan.module.common.widget.dialog.QuadraticWindowXpopup;
import com.elvivan.module.common.widget.video.VideoView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;

import me.charity.core.aop.Permissions;
import me.charity.core.aop.WaterDownloadAdvice;
import me.charity.core.base.mvp.BasePagingBean;

import rxhttp.wrapper.param.RxHttp;
import org.aspectj.lang.JoinPoint;

@Route(path = "/art/QuadraticImmersiveActivity")
@AndroidEntryPoint
public class QuadraticImmersiveActivity extends HiltImmersiveActivityBase<ActivityImagetoimageImmersiveBinding, ImageUploadContract.View, ImageUploadPresenter> implements ImageUploadContract.View {

    /**
     * Route extra holding the first page of items and its hasprepage/hasnextpage flags; onCreate
     * finishes the activity when it is null or has no items.
     */
    @Autowired(name = "data")
    BasePagingBean<QuadraticListBean> mData;
    /**
     * Index within mData to open on; 0 is handled separately in initView because onPageSelected
     * ignores it.
     */
    @Autowired(name = "position")
    int position;

    /**
     * Distance from either end of the loaded list at which a fetch starts: with 20 items,
     * selecting index 15 or later requests the next page, and scrolling back to index 5 or lower
     * requests the previous one.
     */
    private static int PREFETCH_DISTANCE = 5;

    private QuadraticImmersiveAdapter adapter;

    // 1: initial, 2: previous page, 3: next page
    private int loadType = 1;

    // 4: can load, 1: loading, 5: no more pages
    private int prevState = 4;
    // 2: can load, 1: loading, 3: no more pages
    private int nextState = 2;

    /**
     * Last selected page; it starts at 0, so a first selection of page 0 is skipped by
     * onPageSelected.
     */
    private int currentPosition;
    /**
     * Set once the guide layout has been touched; the guide is then hidden on the next page
     * scroll.
     */
    private boolean bottomTouched = false;
    private boolean pagerTouched = false;
    /**
     * Set when the pager scrolls after being touched; showScrollHint then never shows the hint.
     */
    private boolean scrolledAfterTouch = false;
    boolean fromPopupConfirm = false;
    /**
     * True only after the current item's file was downloaded during this page visit; cleared on
     * every page change, so a file left from an earlier visit is deleted and fetched again.
     */
    private boolean shareReady = false;

    /**
     * The single VideoView currently holding a player; released before another page plays and on
     * destroy.
     */
    private VideoView videoView;
    /**
     * Created lazily once and reused for every later show.
     */
    private MakeHeaderSelectedPhotoXPopup headerPhotoPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The secure flag blocks screenshots and screen recording unless either setting permits
        // capture.
        if (!AppSettings.isCaptureAllowed() && !AppSettings.isCaptureWhitelisted())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Returning here keeps initView from working on an empty list after finish().
        if (mData == null || mData.getData().size() == 0) {
            com.hjq.toast.Toaster.show("数据异常，请稍后再试");
            finish();
            return;
        }

        initView();
    }

    @Permissions({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void startGallery() {
        beginToMakeBody(this, null);
    }

    static final void beginToMakeBody(QuadraticImmersiveActivity target, JoinPoint joinPoint) {
        PictureSelectorUtil.startGallery(target, new FilePathResultListener(target));
    }

    @Permissions({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void startCamera() {
        invokeAction(this, null);
    }

    static final void invokeAction(QuadraticImmersiveActivity target, JoinPoint joinPoint) {
        PictureSelector.create(target).openCamera(SelectMimeType.ofImage()).forResult(new MediaResultListener(target));
    }

    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void downloadVideo(String video) {
        handleStringBody(this, video, null);
    }

    static final void handleStringBody(QuadraticImmersiveActivity target, String video, JoinPoint joinPoint) {
        // The path comes from the video directory plus a name derived from the URL, so one URL
        // always maps to one file.
        String picturePath = StoragePaths.getVideoDir() + StoragePaths.getFileName(video);
        // An existing file is reused only if it was downloaded during this page visit; otherwise
        // it is deleted and downloaded fresh.
        if (FileUtils.isFileExists(picturePath)) {
            if (target.shareReady) {
                target.shareFile(picturePath, 1);
                return;
            } else {
                FileUtils.delete(picturePath);
            }
        }
        // The loading indicator shown here is hidden by shareFile on both the success and error
        // paths.
        target.showLoading("");
        RxHttp.get(video)
                .asDownload(picturePath)
                .to(RxLife.toMain(target))
                .subscribe(url -> {
                    target.shareReady = true;
                    target.shareFile(url, 1);
                }, error -> {
                    // Passing null makes shareFile hide loading and show the failure toast.
                    target.shareFile(null, 1);
                });
    }

    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void downloadImage(String image) {
        invokeWithText(this, image, null);
    }

    static final void invokeWithText(QuadraticImmersiveActivity target, String image, JoinPoint joinPoint) {
        // Same flow as downloadVideo, but it uses the picture directory and share type 0, which
        // shares through shareImage.
        String picturePath = StoragePaths.getPictureDir() + StoragePaths.getFileName(image);
        if (FileUtils.isFileExists(picturePath)) {
            if (target.shareReady) {
                target.shareFile(picturePath, 0);
                return;
            } else {
                FileUtils.delete(picturePath);
            }
        }
        target.showLoading("");
        RxHttp.get(image)
                .asDownload(picturePath)
                .to(RxLife.toMain(target))
                .subscribe(url -> {
                    target.shareReady = true;
                    target.shareFile(url, 0);
                }, error -> {
                    target.shareFile(null, 0);
                });
    }

    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    @WaterDownloadAdvice
    private void beginToMake(QuadraticListBean quadraticListBean, File originFile) {
        handleFileBody(this, quadraticListBean, originFile, null);
    }

    // Second name of the beginToMake body (QuadraticImmersiveSaveClosure).
    static final void saveToFile(QuadraticImmersiveActivity target, QuadraticListBean quadraticListBean, File originFile, JoinPoint joinPoint) {
        handleFileBody(target, quadraticListBean, originFile, joinPoint);
    }

    static final void handleFileBody(QuadraticImmersiveActivity target, QuadraticListBean quadraticListBean, File originFile, JoinPoint joinPoint) {
        // The click is tracked before the VIP check, so taps by non-VIP users are counted too.
        Tracker.postTrack(target, "ai_immersion_Button_click");
        Tracker.setPageTrackNode(target, (TrackParamsBlock) params -> params.put("subscribe_show", "ai_immersion_Button_click")
                .put("subscribe_event", "ai_immersion_Button_click"));
        if (!AppSettings.isVip()) {
            target.openVipCenter();
            return;
        }
        if (quadraticListBean == null || originFile == null) {
            com.hjq.toast.Toaster.show("数据异常，请稍后重试");
        } else if (AppSettings.getMakingState() == 1 || AppSettings.getMakingState() == 0) {
            com.hjq.toast.Toaster.show("您的其他画作正在生成，请稍后尝试。");
        } else {
            // The upload result comes back later through onMakeSuccess.
            target.presenter.uploadImage(quadraticListBean, originFile);
        }
    }

    private void initView() {
        Tracker.setPageTrackNode(this, TrackEventKeys.create(), params -> params.put("page_name", "ai_immersion"));
        Tracker.postTrack(this, "ai_immersion_show");

        // A missing page in either direction sets that state to its terminal value, so no request
        // is ever issued that way.
        if (!mData.getHasprepage())
            prevState = 5;
        if (!mData.getHasnextpage())
            nextState = 3;


        setupPager();

        // scroll to position then play
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (position == 0) {
                    playVideoAt(0);
                } else {
                    binding.viewPager.setCurrentItem(position, false);
                }
            }
        });

        // The hint is scheduled before the popup clears its flag, so on a popup visit this does
        // nothing and the popup's onClose schedules it instead.
        scheduleHintReveal();
        showQuadraticPopup();
    }

    private void setupPager() {
        adapter = new QuadraticImmersiveAdapter();
        adapter.setList(mData.getData());
        adapter.setActionListener(new QuadraticImmersiveAdapter.ImmersiveActionListener() {
            @Override
            public void onAddClick() {
                showHeaderPhotoPopup();
            }

            @Override
            public void onCancel() {
                downloadCurrentItem();
            }

            @Override
            public void onRemoveImage(QuadraticListBean item, File uploadedFile) {
                beginToMake(item, uploadedFile);
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        binding.viewPager.setAdapter(adapter);

        // Returning false lets the touch still reach the pager; only the flag is recorded.
        binding.viewPager.setOnTouchListener((v, event) -> {
            pagerTouched = true;
            return false;
        });

        binding.guideLayout.setOnTouchListener((v, event) -> {
            bottomTouched = true;
            return false;
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int lastPosition;
            private boolean backward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The page at drag start is the reference for judging direction.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING)
                    lastPosition = binding.viewPager.getCurrentItem();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The reported position is the leading visible page, so dragging back from page 3
                // reports 2 and sets backward. Dragging forward reports 3 until the scroll
                // settles.
                if (position == lastPosition)
                    return;
                backward = position < lastPosition;
                if (bottomTouched) {
                    binding.guideLayout.setVisibility(View.GONE);
                }
                if (pagerTouched) {
                    scrolledAfterTouch = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Re-selecting the same page neither restarts playback nor triggers loading.
                if (position == currentPosition)
                    return;
                shareReady = false;
                currentPosition = position;
                // Playback is posted so the newly selected page's view can be found after the
                // current frame's work.
                binding.viewPager.post(()-> playVideoAt(position));
                // Previous pages are keyed on the first item and next pages on the last item.
                if (backward && position <= PREFETCH_DISTANCE) {
                    QuadraticListBean item = adapter.getItemOrNull(0);
                    if (item != null) {
                        requestPrevPage(item);
                    }
                } else if (position >= adapter.getData().size() - PREFETCH_DISTANCE) {
                    QuadraticListBean item = adapter.getItemOrNull(adapter.getData().size() - 1);
                    if (item != null) {
                        loadNextPageIfNeeded(item);
                    }
                }
            }
        });
    }

    private void playVideoAt(int position) {
        // The old player is released first, so only one page ever plays.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }

        videoView = (VideoView) adapter.getViewByPosition(position, R.id.video_player);
        if (videoView == null)
            return;

        QuadraticListBean item = adapter.getItem(position);
        // Items without video hide the view but keep it as videoView, which is why onResume checks
        // visibility.
        if (TextUtils.isEmpty(item.video)) {
            videoView.setVisibility(View.GONE);
            return;
        }
        videoView.setVisibility(View.VISIBLE);

        // A new player with render mode 1 is created for each page that plays.
        VodPlayerWrapper vodPlayer = new VodPlayerWrapper(this);
        vodPlayer.getPlayer().setRenderMode(1);

        videoView.setTXVodPlayer(vodPlayer.getPlayer());// set player
        videoView.setLoop(true);
        videoView.startPlay(item.video);// url
    }

    private void requestPrevPage(QuadraticListBean item) {
        // A previous-page request starts only if none is running in either direction; marking it
        // loading blocks both directions until the response. loadType is set only when the request
        // starts, so showWaterfall knows where to insert.
        if (prevState == 4 && nextState != 1) {
            prevState = 1;
            loadType = 2;
            requestPageData(item);
        }
    }

    private void loadNextPageIfNeeded(QuadraticListBean item) {
        // This mirrors requestPrevPage, so at most one page request is ever in flight.
        if (nextState == 2 && prevState != 1) {
            nextState = 1;
            loadType = 3;
            requestPageData(item);
        }
    }

    private void requestPageData(QuadraticListBean item) {
        // The presenter receives the boundary item's id and weigh, plus the direction (2 previous,
        // 3 next).
        presenter.loadWaterfall(item.id, loadType, item.weigh);
    }

    @Override
    public void showWaterfall(BasePagingBean<QuadraticListBean> data) {
        // loadType is read when the response arrives: 3 appends, and any other value prepends at
        // index 0.
        if (loadType == 3) {
            // An empty response is treated as the end, and no further next-page requests are made.
            if (data == null || data.getData() == null || data.getData().size() == 0) {
                nextState = 3;
                return;
            }

            adapter.addData(data.getData());
            if (data.getHasnextpage()) {
                nextState = 2;
            } else {
                nextState = 3;
            }
        } else {
            // The same end rule applies to the previous-page direction.
            if (data == null || data.getData() == null || data.getData().size() == 0) {
                prevState = 5;
                return;
            }

            adapter.addData(0, data.getData());
            if (data.getHasprepage()) {
                prevState = 4;
            } else {
                prevState = 5;
            }
        }
    }

    private void downloadCurrentItem() {
        if (!AppSettings.isVip()) {
            openVipCenter();
            return;
        }
        // currentPosition indexes the adapter's current list.
        QuadraticListBean item = adapter.getItem(currentPosition);
        if (item == null) {
            com.hjq.toast.Toaster.show("数据异常");
            return;
        }

        // Video is preferred when an item has both a video and an image.
        if (!TextUtils.isEmpty(item.video)) {
            downloadVideo(item.video);
        } else if (!TextUtils.isEmpty(item.image)) {
            downloadImage(item.image);
        } else {
            com.hjq.toast.Toaster.show("数据异常");
        }
    }

    private void shareFile(String path, int type) {
        // Loading is always hidden first, so every download path ends here.
        hideLoading();
        if (TextUtils.isEmpty(path)) {
            com.hjq.toast.Toaster.show("分享失败");
            return;
        }

        // Type 0 shares an image; any other type shares a one-element file list.
        if (type == 0) {
            ShareUtils.shareImage(this, path);
        } else {
            ArrayList<String> files = new ArrayList<>();
            files.add(path);
            ShareUtils.shareFiles(this, files);
        }
    }

    private void showHeaderPhotoPopup() {
        // The listener is attached once, when the popup is first built.
        if (headerPhotoPopup == null) {
            headerPhotoPopup = new MakeHeaderSelectedPhotoXPopup(this);
            headerPhotoPopup.setListener(new MakeHeaderSelectedPhotoXPopup.PhotoSelectListener() {
                @Override
                public void onAlbumClick() {
                    startCamera();
                }

                @Override
                public void onCameraClick() {
                    startGallery();
                }
            });
        }

        new XPopup.Builder(this)
                .asCustom(headerPhotoPopup)
                .show();
    }

    @Override
    public void showUploadResult(QuadraticListBean item, String resultUrl) {
        if (TextUtils.isEmpty(resultUrl) || item == null) {
            com.hjq.toast.Toaster.show("数据异常，请稍后重试");
            return;
        }
        // This mutates the item held in the adapter list, replacing origin_image with the result
        // before handing it to ArtMakingActivity under "QuadData".
        item.origin_image = resultUrl;

        Bundle bundle = new Bundle();
        bundle.putSerializable("QuadData", item);
        RouteNavigator.navigateActivity(this, "/art/ArtMakingActivity", bundle, true);
    }

    @Override
    public void showImage(File uploadedFile) {
        com.hjq.toast.Toaster.show("图片验证成功");
        // The adapter keeps this file and later passes it back with the item through
        // onRemoveImage, which starts beginToMake.
        adapter.addImage(uploadedFile);
    }

    private void showScrollHint() {
        if (!AppSettings.isShowImmersiveGuide2())
            return;
        // The flag is cleared before the scroll check, so the hint shows at most once and is used
        // up even when the user has already swiped.
        AppSettings.setShowImmersiveGuide(false);
        if (scrolledAfterTouch)
            return;
        binding.guideLayout.setVisibility(View.VISIBLE);
        binding.guide.setAnimation(R.raw.lottie_change_face_scroll_up);
        binding.guide.setRepeatCount(LottieDrawable.INFINITE);
        binding.guide.playAnimation();
    }

    final void scheduleHintReveal() {
        if (AppSettings.isShowQuadraticWindow())
            return;
        // This runs on the main looper 6 seconds (6 × 1000 ms) after scheduling.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showScrollHint();
                    }
                }, 6 * 1000);
    }

    private void showQuadraticPopup() {
        if (!AppSettings.isShowQuadraticWindow())
            return;

        // The flag is cleared before showing, so the popup appears only once.
        AppSettings.setShowQuadraticWindow(false);

        QuadraticWindowXpopup popup = new QuadraticWindowXpopup(this);
        popup.setListener(new QuadraticWindowXpopup.QuadraticListener() {
            @Override
            public void onConfirm() {
                fromPopupConfirm = true;
                showHeaderPhotoPopup();
            }

            @Override
            public void onClose() {
                // Closing schedules the hint that initView skipped while this popup was pending.
                scheduleHintReveal();
            }
        });
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(popup)
                .show();
    }

    private void openVipCenter() {
        Bundle bundle = new Bundle();
        // The source tag "avatar" is passed to the VIP center.
        bundle.putString("orderFrom", "avatar");
        RouteNavigator.navigateActivity(this, "/mine/VIPCenterActivity", bundle, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null)
            videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null)
            videoView.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible video is resumed, since items without video keep a hidden view.
        if (videoView != null && videoView.getVisibility() == View.VISIBLE)
            videoView.resume();
    }

    @Override
    public boolean enableImmersionBar() {
        return true;
    }
}
