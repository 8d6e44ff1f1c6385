/*
 * Shows a paged grid of animation tasks with a header that opens the creation screen. The
 * presenter loads pages through loadPage and hands them back through showList, which merges page
 * one with a status placeholder card held in dataList. Status callbacks (handleStatusCode,
 * updateItemProgress) rewrite that placeholder and then reload. Tapping a task opens its stored
 * video if the local database has one. Otherwise the task's frame images are downloaded, composed
 * into an mp4 on an Nvs timeline, saved to the database and opened in the preview screen. A long
 * press deletes the task through a reused dialog.
 */
package com.elvivan.aipaint.mine.aidmnew;

import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.aipaint.databinding.FragmentAidmNewBinding;
import com.elvivan.aipaint.databinding.ItemStartCreateBinding;
import com.elvivan.aipaint.mine.aidmnew.adapter.MyAidmNewJavaAdapter;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.AidmNewBean;
import com.elvivan.module.common.room.AidmRoomManager;
import com.elvivan.module.common.util.StoragePaths;
import com.elvivan.module.common.util.ImageDownloader;
import com.elvivan.module.common.widget.dialog.DeleteXpopup;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.MineAIDMNEWContract;

import dagger.hilt.android.AndroidEntryPoint;

import timeline.TimelineUtil;

import router.RouteNavigator;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.ex.ArouterNavigationKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@Route(path = "/app/mine/MineAIDMNEWListFragment")
@AndroidEntryPoint
public class MineAIDMNEWListFragment extends Hilt_MineAIDMNEWListFragment<FragmentAidmNewBinding, MineAIDMNEWContract.View, MineAIDMNEWPresenter, AidmNewBean> implements MineAIDMNEWContract.View {
    /**
     * Created on the first long press and reused for every later delete.
     */
    private DeleteXpopup deleteDialog;

    private MyAidmNewJavaAdapter adapter;
    /**
     * Holds only the page-one rows plus any placeholder card. Later pages go straight to
     * onPagingData and never enter this list.
     */
    private List<AidmNewBean> dataList = new ArrayList<>();
    private ItemStartCreateBinding headerBinding;
    /**
     * The single dialog listener reads this field when the user confirms, so it must be assigned
     * before the dialog is shown.
     */
    private AidmNewBean selectedBean = null;

    @Override
    protected void loadPage(int pageNum) {
        mPresenter.loadAnimationList(pageNum);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    @NonNull
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    @NonNull
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    @NonNull
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter exists only after initView runs, and getAdapter() returns null before that.
        adapter = new MyAidmNewJavaAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_12));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The task comes from the clicked view's tag stored under the vip_image id, not
                // from the position.
                AidmNewBean aidmNewBean = (AidmNewBean) view.getTag(com.elvivan.aipaint.R.id.vip_image);
                // Tasks without frame images do nothing when tapped.
                if (aidmNewBean.getImage_array() != null && aidmNewBean.getImage_array().size() > 0) {
                    // Looks up the local record by task id. A stored video path opens the preview
                    // at once. An empty path recomposes the video and keeps the record so it can
                    // be updated.
                    AidmRoomManager.getInstance(getContext()).getDao().getByTaskId(String.valueOf(aidmNewBean.getTask_id()))
                            .doOnSuccess(new Consumer<AIDMDBBean>() {
                                @Override
                                public void accept(AIDMDBBean aidmdbBean) throws Throwable {
                                    if (!TextUtils.isEmpty(aidmdbBean.getVideo_path())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("videoPath", aidmdbBean.getVideo_path());
                                        bundle.putString("sourceVideoPath", aidmdbBean.getAudio_path());
                                        bundle.putString("taskId", aidmdbBean.getTask_id());
                                        ArouterNavigationKt.navigateFragmentAndFinish(MineAIDMNEWListFragment.this, "/aidm/VideoPreviewActivity", bundle, false);
                                    } else {
                                        downloadAndCompose(aidmNewBean, aidmdbBean);
                                    }
                                }
                            })
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    // If the lookup fails, the video is composed with no record,
                                    // and saveDownloadedVideo later inserts a new row.
                                    downloadAndCompose(aidmNewBean, null);
                                }
                            })
                            .subscribe(result -> { }, error -> { });
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AidmNewBean aidmNewBean = (AidmNewBean) view.getTag(com.elvivan.aipaint.R.id.vip_image);
                // Returning true consumes the long press.
                showDeleteDialog(aidmNewBean);
                return true;
            }
        });

    }

    public void showDeleteDialog(AidmNewBean aidmNewBean) {
        selectedBean = aidmNewBean;
        if (deleteDialog == null) {
            deleteDialog = new DeleteXpopup(requireContext());
            deleteDialog.setListener(new DeleteXpopup.DeleteListener() {
                @Override
                public void onConfirm() {
                    // The id is turned into a string by concatenation. It is read from the field,
                    // not captured, so the latest long-pressed task is the one deleted.
                    mPresenter.deleteAnimation(selectedBean.getId() + "");
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // A new builder wraps the same dialog instance on each show.
        new com.lxj.xpopup.XPopup.Builder(requireContext())
                .asCustom(deleteDialog)
                .show();
    }

    public void scrollToTopAndRefresh() {
        getBinding().recyclerView.scrollToPosition(0);
        // Setting page 1 makes showList take the first-page merge path.
        setPageNum(1);
        mPresenter.loadAnimationList(1);
    }

    public void downloadAndCompose(AidmNewBean bean, AIDMDBBean aidmdbBean) {
        showError("请稍后");
        // The downloader receives the task's frame image list and reports back a folder path.
        ImageDownloader workManagerUtil = new ImageDownloader(getActivity());
        workManagerUtil.download(bean.getImage_array(), new ImageDownloader.Callback() {
            @Override
            public void onSuccess(@NonNull String outputPath) {
                composeVideoFromFrames(outputPath, bean, aidmdbBean);
            }

            @Override
            public void onFailed(@NonNull String message) {
                composeVideoFromFrames(message, bean, aidmdbBean);
            }
        });
    }

    public void composeVideoFromFrames(String folderPath, AidmNewBean bean, AIDMDBBean aidmdbBean) {
        // 1. 清理资源
        NvsStreamingContext.getInstance().clearCachedResources(true);

        // 2. 配置视频分辨率
        NvsVideoResolution videoRes = new NvsVideoResolution();
        // The output size equals the task's width and height, with square pixels.
        videoRes.imageWidth = bean.getTask_info().getWidth();
        videoRes.imageHeight = bean.getTask_info().getHeight();
        videoRes.imagePAR = new NvsRational(1, 1);

        // 3. 创建时间轴和视频轨道
        NvsTimeline timeline = TimelineUtil.createTimeline(videoRes);
        // The manager holds the timeline that compileVideo exports. It is released after
        // compilation completes.
        TemplateEditorManager.getInstance().setTimeline(timeline);
        NvsVideoTrack videoTrack = timeline.appendVideoTrack();

        // 4. 获取图片路径
        File folder = new File(folderPath);
        // The listing is only used for the count and the log line. Clip paths are built from the
        // index, so the frames must be named 0.jpg through n-1.jpg.
        File[] imageFiles = folder.listFiles();

        // 5. 计算每帧时长
        long frameDurationUs = 1000000L / bean.getTask_info().getFrame_number();

        // 6. 添加所有图片到时间轴
        for (int i = 0; i < imageFiles.length; i++) {
            // Image i covers [i*d, (i+1)*d). With d = 125000, image 2 runs from 250000 to 375000
            // µs.
            long startTime = i * frameDurationUs;
            long endTime = startTime + frameDurationUs;
            LogUtils.d("查看当前取图片是否顺序问题", startTime, endTime, imageFiles[i].getAbsolutePath(), folder.getAbsolutePath());
            NvsVideoClip clip = videoTrack.appendClip(folder.getAbsolutePath() + "/" + i + ".jpg", startTime, endTime);
            clip.setImageMotionAnimationEnabled(false);
        }

        // The timestamp gives each export its own file name.
        final String outputPath = StoragePaths.getAidmVideoDir() + "video_" + System.currentTimeMillis() + ".mp4";
        // 7. 配置导出设置
        Hashtable<String, Object> exportSettings = new Hashtable<>();
        // The export always runs at 30 fps. A 125000 µs image therefore spans 3.75 output frames.
        exportSettings.put("fps", new NvsRational(30, 1));  // 30fps
        exportSettings.put("use operating rate", true);

        // 8. 开始合成
        TemplateEditorManager.getInstance().compileVideo(outputPath, videoRes.imageHeight, exportSettings, new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline timeline, int progress) {
            }

            @Override
            public void onCompileFailed(NvsTimeline timeline) {
                hideLoading();
                ToastUtils.showShort("导出失败，请稍后重试");
            }

            @Override
            public void onCompileFinished(NvsTimeline timeline) {

            }
        }, new NvsStreamingContext.CompileCallback2() {
            @Override
            public void onCompileCompleted(NvsTimeline timeline, boolean b) {
                hideLoading();
                // A false flag is treated as success. The file must exist before it is saved or
                // the preview is opened. The manager is released on both paths.
                if (!b) {
                    File file = new File(outputPath);
                    if (file.exists()) {
                        saveDownloadedVideo(String.valueOf(bean.getTask_id()), aidmdbBean, outputPath);
                        Bundle bundle = new Bundle();
                        bundle.putString("videoPath", outputPath);
                        bundle.putString("sourceVideoPath", aidmdbBean == null ? "" : aidmdbBean.getAudio_path());
                        // Without a local record, the task id comes from the list item.
                        bundle.putString("taskId", aidmdbBean == null ? String.valueOf(bean.getTask_id()) : aidmdbBean.getTask_id());
                        ArouterNavigationKt.navigateActivityAndFinish(getActivity(), "/aidm/VideoPreviewActivity", bundle, false);
                    }
                    TemplateEditorManager.getInstance().release();
                } else {
                    ToastUtils.showShort("导出失败，请稍后重试");
                    TemplateEditorManager.getInstance().release();
                }
            }
        });


    }

    public void saveDownloadedVideo(String id, AIDMDBBean taskId, String path) {
        // An existing record only gets its video path updated. Otherwise a new row is inserted
        // with an empty audio path, so the next tap finds the video and skips composing.
        if (taskId != null) {
            taskId.setVideo_path(path);
            AidmRoomManager.getInstance(getContext()).updateTask(taskId).subscribe();
        } else {
            LogUtils.d("下载成功去存储", "=====1111=====");
            AIDMDBBean bean = new AIDMDBBean();
            bean.setVideo_path(path);
            bean.setTask_id(id);
            bean.setAudio_path("");
            AidmRoomManager.getInstance(getContext()).insertTask(bean).doOnSuccess(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Throwable {
                    LogUtils.d("下载成功去存储", "=====存储成功=====" + aLong);
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    LogUtils.d("下载成功去存储", "=====存储失败=====");
                }
            }).subscribe();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first status check passes 0. Later checks from handleStatusCode pass 5L.
        mPresenter.findAnimation(0);

    }

    public void refreshData() {
        // The first call lets the refresh layout start the load with its animation. Later calls
        // reset to page 1 and load directly.
        if (firstLoad) {
            firstLoad = false;
            getBinding().refreshLayout.autoRefresh();
        } else {
            setPageNum(1);
            mPresenter.loadAnimationList(1);
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The header is inflated against the RecyclerView for its layout params but not attached.
        // showList adds it, so bindListeners must run before the first showList.
        headerBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
        headerBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.navigate(MineAIDMNEWListFragment.this, "/aidm/AIDMActivity", null, false);
            }
        });
    }

    @Override
    public void showList(BasePagingBean data) {
        // Adds the header only once.
        if (adapter.getHeaderLayout() == null)
            adapter.addHeaderView(headerBinding.getRoot());
        if (getPageNum() == 1) {
            // Only the old first row is kept. It stays if it is a making card (status 1), and a
            // failed card (status 2) stays only while failShow is 0. For example, [failed, A, B]
            // with failShow 0 becomes [failed (failShow 1), A, B]. The next refresh drops the
            // failed card.
            if (dataList.size() > 0) {
                AidmNewBean temp = dataList.get(0);
                dataList.clear();
                if (temp.getMakeStatus() == 1) {
                    dataList.add(temp);
                } else if (temp.getMakeStatus() == 2) {
                    if (temp.getFailShow() == 0) {
                        temp.setFailShow(1);
                        dataList.add(temp);
                    }
                }
                dataList.addAll(data.getData());
                BasePagingBean<AidmNewBean> bean = new BasePagingBean<>();
                bean.setData(dataList);
                onPagingData(bean);
            } else {
                dataList.addAll(data.getData());
                BasePagingBean<AidmNewBean> bean = new BasePagingBean<>();
                bean.setData(dataList);
                onPagingData(bean);
            }
        } else {
            // Pages after the first go to the base class unchanged.
            onPagingData(data);
        }

    }

    // true until the first refresh is triggered through the refresh layout
    private boolean firstLoad = true;

    @Override
    public void updateItemProgress(int appEnd) {
        // -1 and any other unlisted value are ignored. 1 clears and reloads. 2 puts a failed
        // placeholder at the top before reloading, and showList then shows it once.
        if (appEnd == -1) return;
        if (appEnd == 1) {
            dataList.clear();
            refreshData();
        } else if (appEnd == 2) {
            dataList.clear();
            AidmNewBean bean = new AidmNewBean();
            bean.setMakeStatus(2);
            dataList.add(bean);
            refreshData();
        }
    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void handleStatusCode(int statusCode) {
        LogUtils.d("当前的数据是多少呢", statusCode);
        // -2 is ignored, -1 clears and reloads, and 1 and 2 are passed on to updateAnimation.
        if (statusCode == -2) return;
        if (statusCode == -1) {
            dataList.clear();
            refreshData();
        } else if (statusCode == 1) {
            mPresenter.updateAnimation(1);
        } else if (statusCode == 2) {
            mPresenter.updateAnimation(2);
        } else if (statusCode == 0) {
            if (dataList.size() > 0) {
                // Adds a making placeholder and reloads only if one is not already on top, so
                // repeated 0 codes do not reload every time.
                if (dataList.get(0).getMakeStatus() != 1) {
                    dataList.clear();
                    AidmNewBean aidmNewBean = new AidmNewBean();
                    aidmNewBean.setMakeStatus(1);
                    dataList.add(aidmNewBean);
                    refreshData();
                }
            } else {
                AidmNewBean aidmNewBean = new AidmNewBean();
                aidmNewBean.setMakeStatus(1);
                dataList.add(aidmNewBean);
                refreshData();
            }
            // Asks the presenter to check the status again.
            mPresenter.findAnimation(5L);
        }

    }
}
