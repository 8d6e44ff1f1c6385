/*
 * Lets the user pick a window of a local video or image clip, then turns that window into uploaded
 * frames for a generation task. A timeline is built from the intent extras, the thumbnail strip
 * scrolls the start position, and the preview plays from the current position for `limitDuration`
 * microseconds. On make, an over-long source is trimmed and compiled to an MP4 first; otherwise
 * frames come straight from the source. Frames are sampled off the main thread, saved as JPEGs and
 * uploaded. The comma-joined URLs go to the presenter, and the returned task id is stored before
 * navigating on.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivtyVideoClipBinding;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ClipInfo;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackGroup;
import com.elvivan.implement_module_norbezo.meis.engine.bean.VideoTrackGroup;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TailorClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.MultiThumbnailSequenceView2;
import com.elvivan.implement_module_norbezo.meis.videoclip.presenter.VideoClipPresenter;
import com.elvivan.implement_module_norbezo.utils.meis.FrameSaver;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.room.AidmRoomManager;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.ImageUploader;
import com.elvivan.module.common.util.StoragePaths;
import com.elvivan.module.common.widget.dialog.ClipSexXPopup;
import com.elvivan.module.common.widget.dialog.GetIntegralXpopup;
import com.elvivan.module.common.widget.dialog.MakeParmXPopup;
import com.elvivan.module.common.widget.dialog.StyleAidmXPopup;
import com.lxj.xpopup.XPopup;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import contract.VideoClipContract;

import dagger.hilt.android.AndroidEntryPoint;

import editor.timeline.CallbackHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import me.charity.core.aop.WaterDownloadAdvice;
import me.charity.core.ex.ArouterNavigationKt;
import me.charity.core.ex.ResourceExtensionsKt;

import router.RouteNavigator;

import timeline.TimelineUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Routed screen that is both the presenter's view and the playback callback target of the video
 * fragment. Most state lives in fields shared between the scroll callbacks, the popups and the
 * make pipeline.
 */
@Route(path = "/videoclip/VideoClipActivity")
@AndroidEntryPoint
public class VideoClipActivity extends Hilt_VideoClipActivity<ActivtyVideoClipBinding, VideoClipContract.View, VideoClipPresenter> implements VideoClipContract.View, CallbackHandler {

    //上一页传入的程序key
    public static final String EXTRA_VIDEO_PATH = "videoPath";
    /**
     * Maximum clip length in microseconds; the hint text divides it by 1000000 to show whole
     * seconds.
     */
    public static final String EXTRA_VIDEO_LIMIT = "videoLimit";
    public static final String EXTRA_VIDEO_TYPE = "videoType";
    /**
     * Start offset in microseconds, also used as the initial `currentPosition` and the initial
     * scroll of the strip.
     */
    public static final String EXTRA_START_TRIM = "startTrim";
    //裁剪后生成的路径
    private String outputPath;
    //视频开始位置【默认0】
    private long startTrim = 0;
    //要处理的视频路径【传过来的】
    private String videoPath;
    //视频最大时长【传过来的】
    private long limitDuration;
    //视频播放状态
    private int playState = -1;
    //当前时间戳
    private long currentPosition = 0L;
    //视频类型
    private int videoType;
    //性别类型
    private int genderType = 2;
    //模型
    private AidmStyleBean selectedStyle;
    //播放的Fragment
    private BaseVideoFragment videoFragment;

    //底部弹窗
    private ClipSexXPopup sexPopup;
    /**
     * Created lazily on first use and reused afterwards, like the other popups.
     */
    private StyleAidmXPopup stylePopup;
    //当前积分
    private String integral = "50";
    /**
     * Kept across shows, so its price list is set only once, when it is first created.
     */
    private GetIntegralXpopup integralPopup;
    //是否任务完成
    private boolean taskSaved = false;
    //上传视频帧
    private ImageUploader frameUploader;
    /**
     * Replaced wholesale by `onStyleListLoaded`; handed to the style popup each time it opens.
     */
    private List<AidmStyleBean> styleBeanList = new ArrayList<>();

    //要裁剪的视频
    private TailorClip tailorClip;
    /**
     * 绘制参数PopupView
     */
    private MakeParmXPopup makeParmPopup;
    //选择的参数
    private AidmMakeParmBean makeParm;
    //视频分辨率
    private NvsVideoResolution videoResolution;
    //视频时长【微秒】
    private long trimDuration;

    /**
     * Persists the received user info through `AppSettings`.
     */
    @Override
    public void onUserInfo(UserInfoBean bean) {
        AppSettings.saveUserInfo(true, bean);
    }

    /**
     * 错误处理
     *
     * @param code
     * @param msg
     */
    @Override
    public void onError(int code, String msg) {
        // Marks the task state as 3 on every error, whatever the code.
        AppSettings.setTaskState(3);
        // A 401 reloads the integral price list instead of surfacing the message.
        if (code == 401) {
            presenter.loadIntegralList();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * The purchase callback's `type` picks the order route: 1 creates one kind of order, and any
     * other value creates the other, both with the chosen price id and amount.
     */
    @Override
    public void showIntegralPopup(List<IntegralPriceBean> integralList) {
        if (integralPopup == null) {
            integralPopup = new GetIntegralXpopup(this);
            integralPopup.setListener((bean, type) -> {
                if (type == 1) {
                    presenter.createWechatOrder(bean.id, bean.amount);
                } else {
                    presenter.createAlipayOrder(bean.id, bean.amount);
                }
            });
            integralPopup.setData(integralList);
        }
        // Refreshed on every show, so the popup reflects the cost stored by the last unaffordable
        // parameter pick.
        integralPopup.setCurrentIntegral(integral);
        new XPopup.Builder(this).asCustom(integralPopup).show();
    }

    /**
     * Shows the play button once the fragment reports a ready timeline.
     */
    @Override
    public void onTimelineReady(NvsTimeline timeline) {
        if (videoFragment != null) {
            videoFragment.showPlayButton(true);
        }
    }

    /**
     * Reads the engine's playing flag rather than `state`: the play button and strip state 1 apply
     * when idle, strip state 0 while playing.
     */
    @Override
    public void onPlayStateChanged(int state) {
        if (videoFragment != null) {
            videoFragment.showPlayButton(!TemplateEditorManager.getInstance().isPlaying());
        }
        if (TemplateEditorManager.getInstance().isPlaying()) {
            playState = 0;
            mBinding.tailorView.setState(0);
        } else {
            mBinding.tailorView.setState(1);
        }
    }

    @Override
    public void onSeekingTimelinePosition(NvsTimeline timeline, long timelinePosition) {
        LogUtils.d("看看当前的timeline状态","55","onSeekingTimelinePosition");
    }


    /**
     * Moves the strip's playhead and clears the loading dialog on the first seek report only,
     * guarded by `timelineConnected`.
     */
    @Override
    public void onSeekPosition(NvsTimeline timeline, long currentPosition) {
        playState = 0;
        mBinding.tailorView.updatePlayPosition(currentPosition, 0, this.currentPosition);
        if (!timelineConnected) {
            timelineConnected = true;
            hideLoading();
        }
    }

    /**
     * Dismisses the purchase popup if it exists and reloads member data after a payment.
     */
    @Override
    public void onPaySuccess() {
        if (integralPopup != null) {
            integralPopup.dismiss();
        }
        presenter.loadMemberSpecial();
        ToastUtils.showShort("支付成功");
    }

    /**
     * A null list leaves the previous styles untouched.
     */
    @Override
    public void onStyleListLoaded(List<AidmStyleBean> aidmStyleBeans) {
        if (aidmStyleBeans == null) return;
        styleBeanList.clear();
        styleBeanList.addAll(aidmStyleBeans);
    }

    /**
     * Decrements the remaining count and records the task id, then stores a row with the clip
     * path. Navigation happens only after the insert succeeds, in the success callback.
     */
    @Override
    public void onTaskCreated(String taskId) {
        LogUtils.d("视频截取完去请求","44444",taskId);

        AppSettings.setRemainingCount(AppSettings.getRemainingCount() - 1L);
        AppSettings.setAidmTaskId(taskId);
        AIDMDBBean aidmdbBean = new AIDMDBBean();
        aidmdbBean.setTask_id(taskId);
        //将视频路径存起来
        aidmdbBean.setAudio_path(trimDuration > limitDuration ? outputPath : videoPath);
        AidmRoomManager.getInstance(this)
                .insertTask(aidmdbBean)
                .doOnSuccess(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Tells `onDestroy` not to reset the task state to 3.
                        taskSaved = true;
                        //跳转
                        Bundle bundle = new Bundle();
                        bundle.putString("task_id", taskId);
                        bundle.putString("audio_path", trimDuration > limitDuration ? outputPath : videoPath);
                        RouteNavigator.navigateActivity(VideoClipActivity.this, "/aidm/AIDMMakingActivity", bundle, true);
                    }
                })
                .subscribe();
    }

    /**
     * Requires `initMakeParmPopup` to have run already; `onCreate` orders it before
     * `loadCreateModes`. `isShow` is true only when the user pressed make before the list had
     * loaded.
     */
    @Override
    public void onMakeParmListLoaded(List<AidmMakeParmBean> aidmMakeParmBeans, boolean isShow) {
        if (aidmMakeParmBeans == null) return;
        makeParmPopup.setStyleBeanList(aidmMakeParmBeans);
        if (isShow) {
            showMakeParmPopup();
        }
    }

    /**
     * Routes the three registered clicks: gender popup, make, and style popup.
     */
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        if (view.getId() == R.id.constraint_sex) {
            showSexPopup();
        } else if (view.getId() == R.id.start_make) {
            startMake();
        } else if (view.getId() == R.id.constraint_module) {
            showStylePopup();
        }
    }


    /**
     * 展示性别popup
     */
    private void showSexPopup() {
        // The listener writes `genderType` and the label; 2 shows the female text, and any other
        // value shows the male text.
        if (sexPopup == null) {
            sexPopup = new ClipSexXPopup(getContext());
            sexPopup.setListener(new ClipSexXPopup.ClipSexListener() {
                @Override
                public void onSexSelected(int sex) {
                    genderType = sex;
                    mBinding.txtSex.setText(genderType == 2 ? "画面人物：女性" : "画面人物：男性");
                }
            });
        }
        // Preselects the current gender each time the popup opens.
        sexPopup.setData(genderType);
        new XPopup.Builder(getContext()).asCustom(sexPopup).show();
    }

    /**
     * 展示模型pop
     */
    private void showStylePopup() {
        // The selected style and the latest loaded list are pushed in on every open, so the popup
        // never shows a stale selection.
        if (stylePopup == null) {
            stylePopup = new StyleAidmXPopup(getContext());
            stylePopup.setListener(new StyleAidmXPopup.StyleAidmSelectListener() {
                @Override
                public void onStyleSelected(AidmStyleBean styleBean) {
                    setSelectedStyle(styleBean);
                }
            });
        }
        stylePopup.setSelectBean(selectedStyle);
        stylePopup.setStyleBeanList(styleBeanList);
        new XPopup.Builder(getContext()).asCustom(stylePopup).show();
    }

    /**
     * Order matters: `initData` builds the timeline and `tailorClip` that `initView` consumes, and
     * the parameter popup must exist before `loadCreateModes` can deliver into it. The loading
     * dialog stays up until the first `onSeekPosition`.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setClickListeners(mBinding.constraintSex, mBinding.startMake, mBinding.constraintModule);
        initTitleBar();
        initData(bundle);
        initMakeParmPopup();
        initView();
        presenter.loadAnimationTopList();
        presenter.loadCreateModes(false);
        showLoadingDialog("加载视频");
    }

    /**
     * Wires the thumbnail strip to the engine: touching stops playback, scrolling converts pixels
     * to a time and seeks, and finishing a scroll sets the playback end point.
     */
    private void initView() {
        addVideoFragment();
        LogUtils.d("播放滚动吗","1111进来否");

        mBinding.tailorView.setOnScrollListener(new MultiThumbnailSequenceView2.ScrollListener() {
            @Override
            public void onTouchDown() {
                // Stops playback on touch so the following scroll events can seek; seeks are
                // skipped while playing.
                TemplateEditorManager.getInstance().stop();
            }

            @Override
            public void onScrolled(int scrollX, int distanceX) {
                LogUtils.d("播放滚动吗","=======",scrollX,distanceX);
                // Converts scroll pixels to microseconds with the strip's scale. If the scale were
                // 0.0001 px/µs, a scrollX of 500 would give 5,000,000 µs, a 5 s start.
                long currentPosition = TemplateEditorManager.getInstance().lengthToDuration(scrollX, mBinding.tailorView.getPixelPerMicrosecond());
                VideoClipActivity.this.currentPosition = currentPosition;
                if (!TemplateEditorManager.getInstance().isPlaying()) {
                    TemplateEditorManager.getInstance().seekTimeline(currentPosition);
                }
            }

            @Override
            public void onScrollFinished() {
                // Caps playback at the engine's position plus the limit, so the preview never runs
                // past the selectable window.
                TemplateEditorManager.getInstance().setEndPosition(TemplateEditorManager.getInstance().getCurrentPosition() + limitDuration);
            }
        });
        mBinding.tailorView.setTailorClip(tailorClip);
        mBinding.tailorView.setState(1);
        // The initial scroll to `startTrim` runs 200 ms after posting rather than at once, using
        // the strip's pixel-per-microsecond scale for the conversion.
        mBinding.tailorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tailorView.scrollToPosition(TemplateEditorManager.getInstance().durationToLength(startTrim, mBinding.tailorView.getPixelPerMicrosecond()));
            }
        }, 200);
        // Integer division: 15,000,000 µs displays as "15s", and 15,900,000 also shows "15s".
        String limitStr = limitDuration / 1000000 + "s";
        mBinding.activityTailorTextLimit.setText("请选择需要转换的视频片段，当前支持时长为" + limitStr);
    }

    /**
     * 添加视频Fragment
     */
    private void addVideoFragment() {
        // 获取FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 创建并添加视频Fragment
        videoFragment = BaseVideoFragment.newInstance(true);
        // Registers this activity for timeline, seek and playback callbacks before the fragment is
        // added.
        videoFragment.setCallbackHandler(this);
        fragmentManager.beginTransaction()
                .add(R.id.activity_tailor_fragment_container, videoFragment)
                .commit();
        // 显示视频Fragment
        fragmentManager.beginTransaction()
                .show(videoFragment);
    }

    /**
     * Reads the extras and builds a one-track timeline for the source. With no extras, `videoPath`
     * stays null and only the error branch runs.
     */
    private void initData(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videoPath = extras.getString(EXTRA_VIDEO_PATH);
            limitDuration = extras.getLong(EXTRA_VIDEO_LIMIT);
            videoType = extras.getInt(EXTRA_VIDEO_TYPE);
            startTrim = extras.getLong(EXTRA_START_TRIM);
            // Playback and trimming start from `startTrim` until the user scrolls.
            currentPosition = startTrim;
            //选择的模型
            AidmStyleBean styleBean = (AidmStyleBean) extras.getSerializable("style_bean");
            // A style bean must be present in the extras, since `setSelectedStyle` dereferences
            // it.
            setSelectedStyle(styleBean);
        }
        if (!TextUtils.isEmpty(videoPath)) {
            // Clears cached resources before the new timeline is created from the file's
            // resolution.
            NvsStreamingContext.getInstance().clearCachedResources(true);
            videoResolution = TimelineUtil.getVideoResolution(videoPath);
            //存储视频高度
            AppSettings.setVideoHeight(videoResolution.imageHeight);
            AppSettings.setVideoWidth(videoResolution.imageWidth);
            NvsTimeline nvsTimeline = TimelineUtil.createTimeline(videoResolution);
            TemplateEditorManager.getInstance().setTimeline(nvsTimeline);
            TemplateEditorManager.getInstance().seekTimeline(currentPosition);
            // 配置轨道
            List<TrackGroup<?>> trackGroupList = new ArrayList<>();
            TrackGroup<NvsVideoTrack> videoTrackGroup = new VideoTrackGroup(0);
            String imgOrVideo;
            // Type 0 is a video, whose real length is read from the file. Any other type is an
            // image shown for exactly `limitDuration`, so the make step never compiles it.
            if (videoType == 0) {
                //视频长度
                trimDuration = TemplateEditorManager.getInstance().getVideoDuration(videoPath);
                imgOrVideo = "video";
            } else {
                trimDuration = limitDuration;
                imgOrVideo = "image";
            }
            LogUtils.d("比对两个的时间段",trimDuration+"====="+limitDuration);

            // The strip shows the whole source, from 0 to `trimDuration`, with a selectable window
            // of `limitDuration`.
            this.tailorClip = new TailorClip(this.videoPath, limitDuration, 0L, trimDuration);
            ClipInfo videoClipInfo = new ClipInfo(videoPath, imgOrVideo, trimDuration);
            // Trim out at the full length keeps the entire source on the timeline; narrowing
            // happens only in `applyMakeParm`.
            videoClipInfo.setTrimOut(trimDuration);
            videoTrackGroup.getClipList().add(videoClipInfo);
            trackGroupList.add(videoTrackGroup);
            TimelineUtil.buildTimeline(TemplateEditorManager.getInstance().getTimeline(), trackGroupList);
        } else {
            LogUtils.e("initData: error! mVideoPath is empty!");
        }
    }

    /**
     * 清除指定路径下的所有文件
     */
    private void clearDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Missing directory: a single `mkdir` creates it. Existing directory: only its direct
        // entries are deleted.
        File dir = new File(path);
        if (dir.exists()) {
            if (dir.isDirectory()) {
                if (dir.listFiles() != null) {
                    for (File file : dir.listFiles()) {
                        file.delete();
                    }
                }
            }
        } else {
            dir.mkdir();
        }
    }

    /**
     * Plays from the engine's current position up to `currentPosition + limitDuration`, or stops
     * if already playing.
     */
    private void togglePlayback() {
        if (!TemplateEditorManager.getInstance().isPlaying()) {
            TemplateEditorManager.getInstance().playVideo(TemplateEditorManager.getInstance().getCurrentPosition(), currentPosition + limitDuration);
        } else {
            TemplateEditorManager.getInstance().stop();
        }
    }

    /**
     * 初始化TitleBar
     */
    private void initTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        getTitleBar()
                .setLeftIconTint(ResourceExtensionsKt.getColor2(this, R.color.white))
                .setTitle("视频剪裁")
                .setTitleColor(ResourceExtensionsKt.getColor2(this, R.color.white))
                .setBackgroundColor(ResourceExtensionsKt.getColor2(this, com.elvivan.module.common.R.color.c_242424));
    }

    /**
     * Non-VIP users are sent to the VIP centre with `orderFrom` set to "anime" and nothing is
     * made. Otherwise the parameter popup is shown, loaded on demand, or skipped for a free trial.
     */
    @WaterDownloadAdvice
    private void startMake() {
        if (!AppSettings.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "anime");
            ArouterNavigationKt.navigateActivityAndFinish(this, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        LogUtils.d("当前免费次数这里有什么问题吗",AppSettings.hasFreeTrial());
        // With no free trial, the user must pick a parameter. If the list has not arrived,
        // `loadCreateModes(true)` fetches it and `onMakeParmListLoaded` opens the popup.
        if (!AppSettings.hasFreeTrial()) {
            if (makeParmPopup.getStyleBeanList() != null && makeParmPopup.getStyleBeanList().size() > 0) {
                showMakeParmPopup();
            } else {
                presenter.loadCreateModes(true);
            }
        } else {
            // A free trial uses the first parameter without asking, so the list must already be
            // loaded and non-empty.
            applyMakeParm(makeParmPopup.getStyleBeanList().get(0));
        }
    }

    private void showMakeParmPopup() {
        new XPopup.Builder(this).asCustom(makeParmPopup).show();
    }

    /**
     * 初始化视频参数弹窗
     */
    public void initMakeParmPopup() {
        // On pick, enough integral stores the parameter's id, short edge and frame number in
        // settings and starts making. Otherwise the parameter's cost is remembered and the price
        // list is requested.
        makeParmPopup = new MakeParmXPopup(this);
        makeParmPopup.setListener(new MakeParmXPopup.ParmSelectListener() {
            @Override
            public void onItemSelected(AidmMakeParmBean aidmMakeParmBean) {
                if (AppSettings.isIntegralEnough()) {
                    AppSettings.setMakeParmId(aidmMakeParmBean.getId());
                    // `getShort_edge` is a string parsed here; a non-numeric value throws
                    // `NumberFormatException`.
                    AppSettings.setShortEdge(Integer.parseInt(aidmMakeParmBean.getShort_edge()));
                    AppSettings.setFrameNumber(aidmMakeParmBean.getFrame_number());
                    applyMakeParm(aidmMakeParmBean);
                } else {
                    integral = aidmMakeParmBean.getIntegral();
                    presenter.loadIntegralList();
                }
            }
        });
    }

    /**
     * Stores the chosen parameter for `uploadFrames`, then picks the path. For example, a 30 s
     * source with a 10 s limit is trimmed and compiled, while an 8 s source is sampled directly.
     */
    public void applyMakeParm(AidmMakeParmBean aidmMakeParmBean) {
        this.makeParm = aidmMakeParmBean;
        if (trimDuration > limitDuration) {
            NvsClip videoClip = TemplateEditorManager.getInstance().getTimeline().getVideoTrackByIndex(0).getClipByIndex(0);
            // Narrows the single clip to the user's window `[currentPosition, currentPosition +
            // limitDuration]` before compiling.
            videoClip.changeTrimInPoint(currentPosition, true);
            videoClip.changeTrimOutPoint(currentPosition + limitDuration, true);
            //合并成一个mp4
            compileTrimmedVideo();
        } else {
            showLoading("请稍后", false);
            extractFrames(videoPath);
        }
    }

    /**
     * 将裁剪的视频变成mp4文件
     */
    private void compileTrimmedVideo() {
        showLoading("请稍后", false);
        // A millisecond timestamp in the file name gives each export its own path, which
        // `onTaskCreated` later records.
        outputPath = StoragePaths.getVideoDir() + "video_" + System.currentTimeMillis() + ".mp4";
        // 设置导出参数
        Hashtable<String, Object> compileConfigurations = new Hashtable<>();
        // Exports at 30/1 fps, at the source's image height.
        compileConfigurations.put("fps", new NvsRational(30, 1));
        compileConfigurations.put("use operating rate", true);
        int videoHeight = videoResolution.imageHeight;
        // 开始导出
        TemplateEditorManager.getInstance().compileVideo(
                outputPath,
                videoHeight,
                compileConfigurations,
                new NvsStreamingContext.CompileCallback() {
                    @Override
                    public void onCompileProgress(NvsTimeline timeline, int progress) {

                    }

                    @Override
                    public void onCompileFinished(NvsTimeline timeline) {

                    }

                    @Override
                    public void onCompileFailed(NvsTimeline timeline) {
                        hideLoading();
                        ToastUtils.showShort("剪裁失败，请稍后重试");
                    }
                }, new NvsStreamingContext.CompileCallback2() {
                    @Override
                    public void onCompileCompleted(NvsTimeline timeline, boolean result) {
                        // The `false` result branch starts frame extraction only if the output
                        // file exists, and then finishes the compile session. The `true` branch
                        // only shows the failure toast.
                        if (!result) {
                            if (new File(outputPath).exists()) {
                                extractFrames(outputPath);
                            }
                            TemplateEditorManager.getInstance().finishCompile();
                        } else {
                            ToastUtils.showShort("剪裁失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 将视频转变为帧:
     * 1.看看文件夹有没有，没有就创建，然后清空掉
     *
     * @param path //视频路径
     */
    private void extractFrames(String path) {
        // The sampling work runs on the io scheduler and the upload on the main thread. Any throw
        // while sampling ends in the error consumer, which hides loading and shows the failure
        // toast.
        Flowable.just(path)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(String path) throws Throwable {
                        NvsStreamingContext mStreamingContext = NvsStreamingContext.getInstance();
                        NvsVideoFrameRetriever frameRetriever = mStreamingContext.createVideoFrameRetriever(path);
                        // The frames directory is emptied first so files from an earlier run are
                        // not mixed in.
                        String dirPath = StoragePaths.getCacheDir() + "frames/";
                        //创建文件夹
                        clearDirectory(dirPath);
                        // Microseconds between samples; at 25 fps this is 40000.
                        long frameIntervalMicroseconds = 1000000L / AppSettings.getFrameRate();
                        List<String> filePaths = new ArrayList<>();
                        // Samples at most `limitDuration` of material, starting at time 0 of the
                        // given file. A 10 s window at 25 fps yields 250 frames, at 0, 40000, …,
                        // 9960000.
                        long duration = trimDuration < limitDuration ? trimDuration : limitDuration;
                        // Frames are requested at the source height, capped at 1920.
                        int heightLimit = videoResolution.imageHeight <= 1920 ? videoResolution.imageHeight : 1920;
                        for (long i = 0; i < duration; i += frameIntervalMicroseconds) {
                            //获取帧图
                            Bitmap bitmap = frameRetriever.getFrameAtTime(i, heightLimit);
                            // Each file is named by its timestamp in microseconds, for example
                            // "40000.JPEG"; the returned path goes into the list in sampling
                            // order.
                            String urlPath = FrameSaver.saveBitmap(bitmap, dirPath, i + ".JPEG");
                            filePaths.add(urlPath);
                        }
                        LogUtils.d("视频截取完去请求","111",filePaths.size());
                        return filePaths;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> frames) throws Throwable {
                        //开始上传这些内容
                        frameUploader = new ImageUploader();
                        // Completion is detected in `onProgress`, not `onSuccess`: once the two
                        // counts reported by the uploader add up to the number of frames, the URL
                        // list is passed on.
                        frameUploader.upload(frames, new ImageUploader.UploadListener() {
                            @Override
                            public void onSuccess(@NonNull List<String> urlList) {
                            }

                            @Override
                            public void onProgress(int taskId, int currentCount, int successCount, @NonNull List<String> urls) {
                                LogUtils.d("上传视频完请求taskId",taskId,currentCount,successCount);
                                if (currentCount + successCount == frames.size()) {
                                    LogUtils.d("视频截取完去请求","222",urls.size());

                                    //全部请求结束
                                    uploadFrames(urls);
                                }
                            }

                            @Override
                            public void onFailure(@NonNull List<String> failUrls) {
                                LogUtils.d("上传视频完请求taskId","上传失败了！");
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("剪裁失败，请稍后重试");
                    }
                });
    }

    /**
     * 上传图片数组
     *
     * @param frames
     */
    public void uploadFrames(List<String> frames) {
        //去掉空数据
        List<String> reFrames = filterEmptyFrames(frames);
        // A null result means too many empty entries; it goes through `onError`, which also sets
        // task state 3.
        if (reFrames == null) {
            onError(5002, "图片上传失败，请重试");
            return;
        }
        // Joins the URLs with commas in frame order, e.g. "u0,u1,u2".
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < reFrames.size(); i++) {
            if (i != 0) {
                result.append(",");
            }
            result.append(reFrames.get(i));
        }
        LogUtils.d("视频截取完去请求","33333");

        // Needs `selectedStyle` from the extras or the style popup, and `makeParm` set by
        // `applyMakeParm`. The presenter's task id comes back through `onTaskCreated`.
        presenter.generatePainting(result.toString(), selectedStyle.getId(), genderType, makeParm.getId());
    }

    /**
     * 过滤空数据
     *
     * @return
     */
    private List<String> filterEmptyFrames(List<String> frames) {
        // Keeps list length and order by filling each empty slot with the next entry, or with the
        // previous kept entry for the last slot. An empty count of at least `size / 2` (integer
        // division) rejects the list: with 10 entries, 5 empty gives null; with 9, 4 already gives
        // null.
        int underLimit = 0;
        List<String> newFrames = new ArrayList<>();
        for (int i = 0; i < frames.size(); i++) {
            String frame = frames.get(i);
            if (TextUtils.isEmpty(frame)) {
                underLimit++;
                //补帧
                if (i == frames.size() - 1) {
                    newFrames.add(newFrames.get(i - 1));
                } else {
                    newFrames.add(frames.get(i + 1));
                }
            } else {
                newFrames.add(frame);
            }
        }
        //无效图片超过总数的一半
        if (underLimit >= frames.size() / 2) {
            return null;
        }
        return newFrames;
    }

    /**
     * The bean must be non-null; its title is shown in the label before it becomes the selection.
     */
    public void setSelectedStyle(AidmStyleBean bean) {
        mBinding.txtModule.setText("模型：" + bean.getTitle());
        selectedStyle = bean;
    }

    /**
     * Both fragment play requests toggle playback and report them handled.
     */
    @Override
    public boolean onTogglePlaybackRequest() {
        togglePlayback();
        return true;
    }

    @Override
    public boolean onTogglePlaybackAction() {
        togglePlayback();
        return true;
    }

    /**
     * Set once by the first `onSeekPosition`, so the loading dialog is hidden only one time.
     */
    private boolean timelineConnected = false;

    /**
     * Once the fragment connects the timeline, playback of the current window starts.
     */
    @Override
    public void connectTimeline(NvsTimeline timeline) {
        TemplateEditorManager.getInstance().playVideo(currentPosition, currentPosition + limitDuration);
    }

    @Override
    public void connectTimelineWithWindow() {
        LogUtils.d("看看当前的timeline状态","66","connectTimelineWithLiveWindow");
        TemplateEditorManager.getInstance().playVideo(currentPosition, currentPosition + limitDuration);
    }

    @Override
    protected void onDestroy() {
        // Detaches the upload listener so late upload callbacks do not reach this destroyed
        // screen. If no task row was saved, the task state is set to 3, as in `onError`.
        super.onDestroy();
        if (frameUploader != null) {
            frameUploader.setUploadListener(null);
        }
        if (!taskSaved) {
            AppSettings.setTaskState(3);
        }
    }

    /**
     * Calls no super method, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
