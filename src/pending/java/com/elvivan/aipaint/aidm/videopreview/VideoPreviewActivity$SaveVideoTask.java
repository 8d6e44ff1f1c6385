package com.elvivan.aipaint.aidm.videopreview;

import com.blankj.utilcode.util.I11liil1_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.iiIIIiI_2;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.GallerySaver;

class VideoPreviewActivity$SaveVideoTask extends I11liil1_2.iIlIii1lI_2<Boolean> {
    final VideoPreviewActivity activity;
    final boolean download;
    final String path;

    VideoPreviewActivity$SaveVideoTask(VideoPreviewActivity activity, String path, boolean download) {
        this.activity = activity;
        this.path = path;
        this.download = download;
    }

    @Override
    public Boolean iIlIii1lI() throws Throwable {
        iiIIIiI_2.llii1i("查看什么问题", "0000");
        return GallerySaver.saveVideo(this.activity, this.path, "StableDiffusionAI", String.valueOf(AppSettings.getSaveTag()), this.activity.taskId);
    }

    @Override
    public void iillIiIli() {
        this.activity.hideLoading();
    }

    @Override
    public void liIiii1ll(Boolean success) {
        iiIIIiI_2.llii1i("查看什么问题", "1111", success, this.download);
        this.activity.hideLoading();
        if (success) {
            ToastUtils.lIiiI1(this.download ? "下载成功" : "已保存到相册");
        } else {
            ToastUtils.lIiiI1(this.download ? "下载失败" : "保存失败");
        }
    }

    @Override
    public void llii1i(Throwable e) {
        iiIIIiI_2.llii1i("查看什么问题", "2222", e.toString());
        this.activity.hideLoading();
        ToastUtils.lIiiI1(this.download ? "下载失败" : "保存失败");
    }
}
