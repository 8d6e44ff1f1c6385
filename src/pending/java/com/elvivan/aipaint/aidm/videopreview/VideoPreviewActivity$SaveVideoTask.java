package com.elvivan.aipaint.aidm.videopreview;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.GallerySaver;

class VideoPreviewActivity$SaveVideoTask extends ThreadUtils.Task<Boolean> {
    final VideoPreviewActivity activity;
    final boolean download;
    final String path;

    VideoPreviewActivity$SaveVideoTask(VideoPreviewActivity activity, String path, boolean download) {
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
