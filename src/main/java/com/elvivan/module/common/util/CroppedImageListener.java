/*
 * Turns PictureSelector's result from the cropping flow into one local file path for the caller's
 * OnResultCallback. Every failure (null or empty list, an unresolvable path, a missing file or a
 * null callback) ends in the same toast. Cancelling does nothing.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 照片选择监听器
 */
class CroppedImageListener implements OnResultCallbackListener<LocalMedia> {

    final PictureSelectorUtil.OnResultCallback onResultCallback;

    CroppedImageListener(PictureSelectorUtil.OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first item is read, and any further items are ignored.
        if (result != null && result.size() > 0) {
            String filePath = PictureSelectorUtil.resolveMediaPath(result.get(0));
            if (filePath != null && FileUtils.isFileExists(filePath)) {
                if (onResultCallback != null) {
                    onResultCallback.onResult(filePath);
                    return;
                }
            }
        }
        Toaster.show("图片获取失败");
    }

    /**
     * Backing out shows no toast and makes no callback, so the caller gets no signal at all.
     */
    @Override
    public void onCancel() {
    }
}
