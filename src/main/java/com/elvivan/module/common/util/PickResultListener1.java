/*
 * Forwards the file path of the first picked item to a PictureSelectorUtil.OnResultCallback. It
 * shows a failure toast when nothing was picked, when the path cannot be resolved or is not found
 * on disk, or when no callback was given.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class PickResultListener1 implements OnResultCallbackListener<LocalMedia> {
    final PictureSelectorUtil.OnResultCallback callback;

    PickResultListener1(final PictureSelectorUtil.OnResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(final ArrayList<LocalMedia> list) {
        if (list == null || list.size() <= 0) {
            Toaster.show("图片获取失败");
        }
        else {
            // Only the first item is used; any further picks are ignored.
            final String resolveMediaPath = PictureSelectorUtil.resolveMediaPath(list.get(0));
            if (resolveMediaPath != null && FileUtils.isFileExists(resolveMediaPath)) {
                final PictureSelectorUtil.OnResultCallback callback = this.callback;
                if (callback != null) {
                    callback.onResult(resolveMediaPath);
                    return;
                }
            }
            Toaster.show("图片获取失败");
        }
    }

    /**
     * Cancelling the picker does nothing: no toast and no callback.
     */
    @Override
    public void onCancel() {}
}
