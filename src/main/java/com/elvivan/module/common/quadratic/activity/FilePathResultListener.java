/*
 * Compresses a picked image by its path and passes the compressed file to the activity's presenter
 * for upload. If no compressed file exists, it shows a failure toast instead.
 */
package com.elvivan.module.common.quadratic.activity;

import androidx.annotation.NonNull;

import com.elvivan.module.common.util.ImageCompressUtils;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.io.File;

class FilePathResultListener implements PictureSelectorUtil.OnResultCallback {

    final QuadraticImmersiveActivity activity;

    FilePathResultListener(final QuadraticImmersiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(@NonNull String desPath) {
        String compressPath = ImageCompressUtils.compressImage(activity, desPath);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(compressPath)) {
            activity.presenter.uploadReferenceImage(new File(compressPath));
        } else {
            com.hjq.toast.Toaster.show("添加失败");
            // When the activity came from the popup confirm flow, a failure reschedules the hint,
            // just as a cancelled pick does in MediaResultListener.
            if (activity.fromPopupConfirm) {
                activity.scheduleHintReveal();
            }
        }
    }
}
