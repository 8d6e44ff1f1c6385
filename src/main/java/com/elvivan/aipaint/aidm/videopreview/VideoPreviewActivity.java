/*
 * Shows a generated video in an editable preview, lets the user swap it for template-based
 * versions, and shares or saves the chosen result. onCreate builds a single-clip timeline from the
 * incoming video path, mounts a video fragment that plays whatever timeline TemplateEditorManager
 * currently holds, and asks the presenter for templates. Picking a template either reuses a cached
 * timeline or starts a download that returns in showClips, where a timeline is built
 * from the template and installed through setTimeline. The manager's current timeline is the
 * shared state everything reads, and the playbackState field keeps the seek bar and fragment
 * callbacks in step.
 */
package com.elvivan.aipaint.aidm.videopreview;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.aipaint.aidm.videopreview.adapter.PreviewTemlateAdapter;
import com.elvivan.aipaint.aidm.videopreview.presenter.PreviewTemplatePresenter;
import com.elvivan.aipaint.databinding.ActivityResultPreviewBinding;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.utils.TimeFormatter;
import com.elvivan.implement_module_norbezo.meis.base.view.PlayControlView;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackGroup;
import com.elvivan.implement_module_norbezo.meis.engine.bean.VideoTrackGroup;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ClipInfo;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.implement_module_norbezo.utils.meis.FrameSaver;
import com.elvivan.implement_module_norbezo.view.dialog.LoadingDialog;
import com.elvivan.module.common.util.AigcMetadataWriter;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.GallerySaver;
import com.elvivan.module.common.util.ShareUtils;
import com.elvivan.module.common.util.StoragePaths;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import contract.TemplateContract;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import me.charity.core.aop.Permissions;
import me.charity.core.ex.ResourceExtensionsKt;

import editor.timeline.CallbackHandler;

import model.TemplateItem;

import org.aspectj.lang.JoinPoint;

import timeline.TimelineUtil;

/**
 * Serves both as the view of the preview contract and as the callback handler for the video
 * fragment, so playback events from the fragment come back into the methods below.
 */
@Route(path = "/aidm/VideoPreviewActivity")
@AndroidEntryPoint
public class VideoPreviewActivity extends Hilt_VideoPreviewActivity<ActivityResultPreviewBinding, TemplateContract.VideoPreviewContract, PreviewTemplatePresenter> implements TemplateContract.VideoPreviewContract, CallbackHandler {

    /**
     * Lists the preview entries; its selected position stops the entry already shown from being
     * reloaded.
     */
    private PreviewTemlateAdapter templateAdapter;
    /**
     * Replaced with a new instance every time setupVideoFragment runs.
     */
    private BaseVideoFragment videoFragment;
    /**
     * Filled from the route extra videoPath; it is the clip of the default timeline, the source of
     * the first entry's cover and the first footage of every template.
     */
    @Autowired(name = "videoPath")
    String mVideoPath;

    /**
     * Passed unchanged into the metadata written before sharing.
     */
    @Autowired(name = "taskId")
    String taskId;
    /**
     * Used as the second template footage only when it is non-empty and ends with mp4; otherwise
     * mVideoPath fills that slot too.
     */
    @Autowired(name = "sourceVideoPath")
    String sourceVideoPath;
    /**
     * Read from mVideoPath in initTimeline and reused for the cover frame height and the export
     * size, so it reflects the source video even after a template timeline is installed.
     */
    private NvsVideoResolution resolution;
    /**
     * The entry whose timeline and exported file share and save act on; set by the first list load
     * and by every new selection.
     */
    private TemplateItem currentTemplateItem;
    /**
     * -1 before any interaction, 1 while the user drags the seek bar, 0 after a drag ends or a
     * position callback arrives; onProgressChanged seeks only when it is not 0.
     */
    private int playbackState = -1;
    /**
     * Holds the path of the latest export; the compile callback reads this field, not a local
     * copy.
     */
    private String outputPath;
    /**
     * Created lazily in startDownload; dismissLoadingDialog checks it for null before use.
     */
    private LoadingDialog loadingDialog;

    /**
     * initTimeline must run before setupVideoFragment, because the play control reads the duration
     * of the timeline it installs, and resolution must be set before templates or exports use it.
     * The template request comes last; its result arrives in showTemplates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.d("看看是否传送过来了",mVideoPath);
        setOnClickListeners(mBinding.txtShare,mBinding.txtSave);

        initTitleBar();
        initTimeline();
        setupVideoFragment();
        initTemplateList();

        presenter.loadTemplateList();
    }


    private void initTitleBar() {
        // Light status bar text matches the dark background given to the title bar at the end of
        // the chain.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        getTitleBar().setLeftIconTint(ResourceExtensionsKt.getColor2(this, R.color.white))
                .setTitle("滤镜")
                .setTitleColor(ResourceExtensionsKt.getColor2(this, R.color.white))
                .setBackgroundColor(ResourceExtensionsKt.getColor2(this, com.elvivan.module.common.R.color.c_242424));
    }

    /**
     * 视频初始化数据
     */
    private void initTimeline() {
        // The source file's resolution sets the timeline size, so the preview keeps the video's
        // own dimensions.
        resolution = TimelineUtil.getVideoResolution(mVideoPath);
        NvsTimeline timeline = TimelineUtil.createTimeline(resolution);

        // Installed as current before tracks are added, since the next steps read the timeline
        // back from the manager.
        TemplateEditorManager.getInstance().setCurrentTimeline(timeline);

        List mTrackList = new ArrayList<>();

        TrackGroup<NvsVideoTrack> videoTrackTrackGroup = new VideoTrackGroup(0);

        long duration = TemplateEditorManager.getInstance().getFileDuration(mVideoPath);
        ClipInfo clipinfo = new ClipInfo(mVideoPath, "video", duration);

        // Setting trim-out to the full file duration makes the clip end where the file ends.
        clipinfo.setTrimOut(duration);
        videoTrackTrackGroup.getClipList().add(clipinfo);
        mTrackList.add(videoTrackTrackGroup);

        TimelineUtil.addTracks(TemplateEditorManager.getInstance().getCurrentTimeline(), mTrackList);
    }

    /**
     * Runs on every setupVideoFragment call, so each timeline switch shows the loading dialog
     * again and re-registers both listeners on the play view.
     */
    private void initPlayControl() {
        showLoadingDialog("加载视频");
        // The seek bar counts in thousandths of the editor duration: a duration of 15,000,000
        // gives a max of 15000, and progress is multiplied back by 1000 before seeking.
        int duration = (int) ((float) TemplateEditorManager.getInstance().getDuration() / 1000);
        mBinding.cutEditorPlayView.setMax(duration);
        String durationText = TimeFormatter.formatTime(TemplateEditorManager.getInstance().getDuration());

        mBinding.cutEditorPlayView.setStartText("00:00");
        mBinding.cutEditorPlayView.setCurrentText(durationText);

        mBinding.cutEditorPlayView.setListener(new PlayControlView.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The first programmatic progress update, from onSeekPosition or
                // connectTimeline, hides the loading dialog shown above.
                if (!fromUser) {
                    hideLoading();
                }

                LogUtils.d("看看当前的数据", progress, fromUser);

                long time = progress * 1000L;
                String durationText = TimeFormatter.formatTime(time);
                mBinding.cutEditorPlayView.setStartText(durationText);
                // Programmatic updates arrive with playbackState already 0, so they do not seek
                // back to the position just reported; drags (state 1) and the initial -1 state do
                // seek.
                if (playbackState != 0) {
                    TemplateEditorManager.getInstance().seekTo(time);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback is paused for the drag and is not resumed when it ends.
                TemplateEditorManager.getInstance().pause();
                playbackState = 1;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Back to 0, so later programmatic progress changes no longer seek.
                playbackState = 0;
            }
        });

        mBinding.cutEditorPlayView.setOnPlayClickListener(new PlayControlView.OnPlayClickListener() {
            @Override
            public void onPlayClick() {
                // Toggles on the manager's playing flag rather than on playbackState.
                if (TemplateEditorManager.getInstance().isPlaying()) {
                    TemplateEditorManager.getInstance().pause();
                } else {
                    TemplateEditorManager.getInstance().play();
                }
            }
        });
    }

    private void initTemplateList() {
        templateAdapter = new PreviewTemlateAdapter();
        mBinding.recyclerView.setAdapter(templateAdapter);
        templateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicking the entry already selected does nothing, so its timeline is not
                // rebuilt.
                if (templateAdapter.getSelectedPosition() != position) {
                    templateAdapter.setSelectedPosition(position);
                    TemplateItem templateItem = templateAdapter.getItem(position);
                    currentTemplateItem = templateItem;
                    // A timeline cached on the entry is reused; otherwise the template is
                    // downloaded and showClips caches the built timeline on
                    // currentTemplateItem, which is why it is assigned before the download starts.
                    if (currentTemplateItem.getTimeline() != null) {
                        setTimeline(currentTemplateItem.getTimeline());
                    } else {
                        startDownload(templateItem);
                    }
                }
            }
        });
    }

    @Override
    public void showTemplates(List<TemplateItem> templates) {
        if (templates==null){
            return;
        }

        NvsVideoFrameRetriever nvsVideoFrameRetriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(mVideoPath);
        String dirPath = StoragePaths.getCacheDir()+"frames_preview/";
         // The cover is the first frame of mVideoPath at the source height; the folder is emptied
         // first so only the newest cover remains.
         clearDirectory(dirPath);
        Bitmap bitmap = nvsVideoFrameRetriever.getFrameAtTime(0, resolution.imageHeight);
        nvsVideoFrameRetriever.release();
        String fileName = System.currentTimeMillis() +".JPEG";
        String path = FrameSaver.saveBitmap(bitmap, dirPath, fileName);

        TemplateItem item = new TemplateItem();
        item.setCover(path);
        item.setName("纯AI");
        // Carrying the initial timeline and the source path means reselecting this entry reuses
        // that timeline, and share or save use the existing file without compiling.
        item.setTimeline(TemplateEditorManager.getInstance().getCurrentTimeline());
        item.setVideoPath(mVideoPath);
        currentTemplateItem = item;
        // Inserted at index 0 of the presenter's own list, making it the first entry as well as
        // the current one.
        templates.add(0, item);
        templateAdapter.setList(templates);
    }


    /**
     * Deletes only the direct children of path; a subdirectory with content stays, since
     * File.delete fails on non-empty directories. A missing folder is created with mkdir, which
     * makes only the last level, and a path that exists as a plain file is left alone.
     */
    private void clearDirectory(String path) {
        if (TextUtils.isEmpty(path))return;
        File file = new File(path);
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = null;
                if ((files = file.listFiles()) != null) {
                    for (File f : files) {
                        f.delete();
                    }
                }
            }
        } else {
            file.mkdir();
        }
    }


    @Override
    public void downloadError() {
        dismissLoadingDialog();
        restoreSelection();
        ToastUtils.showShort(R.string.install_fail);

    }

    private void restoreSelection() {
        NvsTimeline current = TemplateEditorManager.getInstance().getCurrentTimeline();
        for (int i = 0; i < templateAdapter.getData().size(); i++) {
            TemplateItem item = templateAdapter.getItem(i);
            if (item.getTimeline() == current) {
                templateAdapter.setSelectedPosition(i);
                currentTemplateItem = item;
                return;
            }
        }
    }

    /**
     * Removes any previous fragment, adds a new one to video_layout with this activity as
     * callback, re-initialises the play control, then after 100 ms restarts playback from 0 on the
     * manager's current timeline.
     */
    private void setupVideoFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (videoFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(videoFragment).commit();
        }
        // 创建一个fragment
        videoFragment = BaseVideoFragment.newInstance(true);
        videoFragment.setCallbackHandler(this);
        //将fragment绑定进当前activity
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(com.elvivan.aipaint.R.id.video_layout, videoFragment).commit();
        FragmentTransaction fragmentTransaction1 = fragmentManager.beginTransaction();
        fragmentTransaction1.show(videoFragment);
        initPlayControl();

        // The delay gives the fragment time to attach, since committed transactions run
        // asynchronously.
        mBinding.cutEditorPlayView.postDelayed(new Runnable() {
            @Override
            public void run() {
                TemplateEditorManager.getInstance().seekTo(0);
                //正常播放
                TemplateEditorManager.getInstance().play();
            }
        }, 100);
    }

    @Override
    public void updateProgress(int progress) {
        // Forwards download progress to the dialog created in startDownload.
        loadingDialog.setProgress(progress);
    }

    @Override
    public void onTimelineReady(NvsTimeline timeline) {
        if (videoFragment != null) {
            videoFragment.showPlayButton(true);
        }
    }

    @Override
    public void showClips(String templateId, List<TemplateClip> templateClipList) {
        // Template timelines take exactly two footages; any other count is rejected with a toast.
        // Slot 1 gets sourceVideoPath when it ends in mp4 (case-sensitive), else mVideoPath; slot
        // 0 always gets mVideoPath. A sourceVideoPath ending in .MP4, for example, fails the check
        // and mVideoPath fills both slots.
        if (templateClipList == null || templateClipList.size() != 2) {
            dismissLoadingDialog();
            ToastUtils.showShort("数据异常~");
            return;
        }

        LogUtils.d("看看当前这些数据",sourceVideoPath,mVideoPath);
        if (!TextUtils.isEmpty(sourceVideoPath) && sourceVideoPath.endsWith("mp4")) {
            templateClipList.get(1).setFilePath(sourceVideoPath);
        } else {
            templateClipList.get(1).setFilePath(mVideoPath);
        }

        templateClipList.get(0).setFilePath(mVideoPath);

        NvsTimeline nvsTimeline = buildTemplateTimeline(
                TemplateEditorManager.getInstance().getStreamingContext(),
                templateClipList,
                templateId);
        if (nvsTimeline == null) {
            dismissLoadingDialog();
            ToastUtils.showShort("数据异常~");
        } else {

            // Caching the timeline on the entry lets reselection skip the download; it is then
            // installed for playback.
            currentTemplateItem.setTimeline(nvsTimeline);
            dismissLoadingDialog();
            setTimeline(nvsTimeline);
        }
    }

    /**
     * 用模板素材创建时间线
     */
    private NvsTimeline buildTemplateTimeline(NvsStreamingContext streamingContext, List<TemplateClip> templateClipList, String templateId) {
        // Each clip becomes one footage entry with its id and both forward and reversed paths, in
        // list order.
        List<NvsStreamingContext.templateFootageInfo> footageInfoList = new ArrayList<>();
        for (TemplateClip templateClip : templateClipList) {
            NvsStreamingContext.templateFootageInfo footageInfo = new NvsStreamingContext.templateFootageInfo();
            footageInfo.footageId = templateClip.getFootageId();
            footageInfo.reverseFilePath = templateClip.getReverseFilePath();
            footageInfo.filePath = templateClip.getFilePath();
            footageInfoList.add(footageInfo);
        }
        NvsTimeline timeline = TemplateEditorManager.getInstance().createTimelineFromTemplate(streamingContext, templateId, footageInfoList);
        if (timeline == null) {
            return null;
        }
        // Paths are written onto the created clips again, this time using the reversed path for
        // clips marked reverse.
        applyClipFilePaths(timeline, templateClipList);
        return timeline;
    }

    /**
     * 替换时间线上各片段的素材路径
     */
    private void applyClipFilePaths(NvsTimeline timeline, List<TemplateClip> templateClipList) {
        for (TemplateClip templateClip : templateClipList) {
            // Clips are located by track index, clip index, in-point and trim-in; a clip the
            // manager cannot find is skipped silently.
            NvsClip clip = TemplateEditorManager.getInstance().findClip(timeline, templateClip.getTrackIndex(),
                    templateClip.getClipIndex(), templateClip.getInPoint(), templateClip.getTrimIn());
            if (clip != null) {
                if (templateClip.isReverse()) {
                    clip.changeFilePath(templateClip.getReverseFilePath());
                } else {
                    clip.changeFilePath(templateClip.getFilePath());
                }
            }
        }
    }

    /**
     * 设置视图时间线
     */
    public void setTimeline(NvsTimeline timeline) {
        // Must precede setupVideoFragment, which plays and measures whatever timeline the manager
        // holds.
        TemplateEditorManager.getInstance().setCurrentTimeline(timeline);
        setupVideoFragment();
    }

    public void pauseVideoFragment() {
        videoFragment.pausePreview();
    }

    @Override
    public void connectTimeline(NvsTimeline timeline) {
        if (videoFragment != null) {
            pauseVideoFragment();
            videoFragment.showPlayButton(true);
            // Snaps the bar to the end: a duration of 8,000,000 becomes progress 8000.
            mBinding.cutEditorPlayView.setProgress((int) (TemplateEditorManager.getInstance().getDuration() / 1000.0F));
        }
    }

    @Override
    public boolean onTogglePlaybackRequest() {
        return false;
    }

    @Override
    public void onSeekingTimelinePosition(NvsTimeline timeline, long position) {
    }

    @Override
    public boolean onTogglePlaybackAction() {
        return false;
    }

    @Override
    public void onSeekPosition(NvsTimeline timeline, long position) {
        // Resetting playbackState before setProgress keeps onProgressChanged from seeking back;
        // position 2,500,000 sets progress 2500.
        playbackState = 0;
        mBinding.cutEditorPlayView.setProgress((int) (position / 1000.0F));
    }

    @Override
    public void connectTimelineWithWindow() {
    }

    /**
     * 播放控制
     */
    @Override
    public void onPlayStateChanged(int playbackState) {
        // The argument is unused; state comes from the manager, and the field, not the parameter
        // of the same name, is reset to 0 while playing.
        boolean isPlaying = TemplateEditorManager.getInstance().isPlaying();
        if (videoFragment != null) {

            videoFragment.showPlayButton(!isPlaying);
        }
        mBinding.cutEditorPlayView.setPlaying(isPlaying);

        if (isPlaying) {
            this.playbackState = 0;
        }

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }


    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Progress is reset so the next download starts from an empty bar; nothing happens
            // when the dialog was never created or is hidden.
            loadingDialog.setProgress(0);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(@NonNull View v) {

        super.onClick(v);
        if (currentTemplateItem == null) {
            return;
        }
        //分享视频
        if (v.getId() == com.elvivan.aipaint.R.id.txt_share) {
            // An entry that already has a file is shared directly; otherwise the timeline is
            // compiled first with type 1, and type 2 likewise for save.
            if (!TextUtils.isEmpty(currentTemplateItem.getVideoPath())) {
                shareVideoFile(this,currentTemplateItem.getVideoPath());
            } else {
                exportVideo(1);
            }
        } else if (v.getId() == com.elvivan.aipaint.R.id.txt_save) {
            if (!TextUtils.isEmpty(currentTemplateItem.getVideoPath())) {
                saveVideo(false,currentTemplateItem.getVideoPath());
            } else {
                exportVideo(2);
            }
        }

    }



    /**
     * type 1分享  2保存
     */
    private void exportVideo(int type){
        showLoadingDialog("");

        // A millisecond timestamp gives each export its own file name.
        outputPath = StoragePaths.getVideoDir() + "video_" + System.currentTimeMillis() + ".mp4";

        Hashtable<String, Object> exportConfigs = new Hashtable<>();
        NvsStreamingContext.CompileCallback compileCallback = new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int i) {

            }

            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {

            }

            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                // Failure here and a true flag in onCompileCompleted both show the same message.
                hideLoading();

                ToastUtils.showShort("剪裁失败，请稍后重试");
            }
        };

        NvsRational videoFps = new NvsRational(30, 1);

        exportConfigs.put("fps", videoFps);

        exportConfigs.put("use operating rate", true);

        // Scales the long side so the short side becomes 720, truncating: 1080x1920 gives
        // 1920*720/1080 = 1280, and 1920x1080 also gives 1280.
        int outHeight = resolution.imageHeight > resolution.imageWidth
                ? resolution.imageHeight * 720 / resolution.imageWidth
                : resolution.imageWidth * 720 / resolution.imageHeight;

        TemplateEditorManager.getInstance().compileTimeline(outputPath, outHeight, exportConfigs, compileCallback,new NvsStreamingContext.CompileCallback2() {
            @Override
            public void onCompileCompleted(NvsTimeline nvsTimeline, boolean b) {
                hideLoading();
                // When the flag is false and the file exists, its path is stored on the entry for
                // later reuse, then it is saved for type 2 or shared otherwise; finishCompile runs
                // whenever the flag is false.
                if (!b) {
                    File file = new File(outputPath);
                    if (file.exists()) {
                        currentTemplateItem.setVideoPath(outputPath);
                        if (type==2){
                            saveVideo(false,outputPath);
                        }else {
                            LogUtils.d("查看文件路径","1111",currentTemplateItem.getVideoPath());
                            shareVideoFile(VideoPreviewActivity.this, currentTemplateItem.getVideoPath());
                        }
                    }
                    TemplateEditorManager.getInstance().finishCompile();
                } else {
                    ToastUtils.showShort("剪裁失败，请稍后重试");
                }
            }
        });

    }


    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void shareVideoFile(Context context, String filePath) {
        shareVideoAdvice(this, context, filePath, null);
    }

    static final void shareVideoAdvice(VideoPreviewActivity target, Context context, String filePath, JoinPoint joinPoint) {

        // Metadata with the user id and taskId is written first, and the path the writer returns
        // is what gets shared.
        ShareUtils.shareVideo(context, AigcMetadataWriter.writeVideoMetadata(filePath, "StableDiffusionAI", String.valueOf(AppSettings.getUserId()),target.taskId));
    }


    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void startDownload(TemplateItem templateItem) {
        startDownloadAdvice(this, templateItem, null);
    }

    static final void startDownloadAdvice(VideoPreviewActivity target, TemplateItem templateItem, JoinPoint joinPoint) {
        // Created on the first download and reused for later ones.
        if (target.loadingDialog == null) {
            target.loadingDialog = new LoadingDialog(target);
        }
        target.presenter.downloadTemplate(templateItem);
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void saveVideo(boolean isDownload,String videoPath) {
        saveVideoAdvice(this, isDownload, videoPath, null);
    }

    static final void saveVideoAdvice(VideoPreviewActivity target, boolean isDownload, String videoPath, JoinPoint joinPoint) {
        target.showLoadingDialog("");
        // The work runs as a SaveVideoTask handed to ThreadUtils; every caller here passes
        // isDownload false.
        ThreadUtils.executeByIo(new SaveVideoTask(target,videoPath,isDownload));
    }

    static class SaveVideoTask extends ThreadUtils.Task<Boolean> {
        final VideoPreviewActivity activity;
        final boolean download;
        final String path;

        SaveVideoTask(VideoPreviewActivity activity, String path, boolean download) {
            this.activity = activity;
            this.path = path;
            this.download = download;
        }

        @Override
        public Boolean doInBackground() throws Throwable {
            LogUtils.d("查看什么问题", "0000");
            return GallerySaver.saveVideo(this.activity, this.path, "StableDiffusionAI", String.valueOf(AppSettings.getSaveTag()), this.activity.taskId);
        }

        @Override
        public void onCancel() {
            this.activity.hideLoading();
        }

        @Override
        public void onSuccess(Boolean success) {
            LogUtils.d("查看什么问题", "1111", success, this.download);
            this.activity.hideLoading();
            if (success) {
                ToastUtils.showShort(this.download ? "下载成功" : "已保存到相册");
            } else {
                ToastUtils.showShort(this.download ? "下载失败" : "保存失败");
            }
        }

        @Override
        public void onFail(Throwable e) {
            LogUtils.d("查看什么问题", "2222", e.toString());
            this.activity.hideLoading();
            ToastUtils.showShort(this.download ? "下载失败" : "保存失败");
        }
    }
}
