/*
 * Reports the first picked video's local path together with its duration, width and height to an
 * OnResultForNewCallback. A result that is empty, resolves to no existing file, has a null
 * callback or has no positive duration ends in a single failure toast. Cancelling does nothing.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 视频选择监听器
 */
class VideoInfoListener implements OnResultCallbackListener<LocalMedia> {

    final PictureSelectorUtil.OnResultForNewCallback onResultCallback;

    VideoInfoListener(PictureSelectorUtil.OnResultForNewCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            String filePath = PictureSelectorUtil.resolveMediaPath(result.get(0));
            // Duration, width and height are read before the path is validated. Of these, only
            // duration is checked afterwards.
            long duration = result.get(0).getDuration();
            int videoWidth = result.get(0).getWidth();
            int videoHeight = result.get(0).getHeight();

            if (filePath != null && FileUtils.isFileExists(filePath)) {
                // A zero or negative duration counts as failure, so a video whose metadata reports
                // no length shows the toast even when the file exists.
                if (onResultCallback != null && duration > 0) {
                    onResultCallback.onVideoSelected(filePath, duration, videoWidth, videoHeight);
                    return;
                }
            }
        }
        Toaster.show("视频获取失败");
    }

    /**
     * Cancelling neither toasts nor calls back.
     */
    @Override
    public void onCancel() {
    }
}
